/*
 * Shows a bottom sheet where the user picks a start date and an end date and hands them back to
 * the caller. Both fields are prefilled from data. Tapping or focusing a field opens a date
 * picker, and the chosen date is written back as year-month-day text. OK sends a copy of data with
 * both field texts to clickListener and closes the sheet. Close and cancel only dismiss it.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.daily

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportProfitModel
import java.util.Calendar
import android.content.ContextWrapper

class Filter (
    val data: ReportProfitModel.Body,
    context: Context,
    val clickListener: (List:ReportProfitModel.Body) -> Unit

) : BottomSheetDialogFragment()  {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(ReportProfitModel.Body("", ""), ContextWrapper(null), {})

    var pilihan: String = "id"
    /**
     * Holds the most recently built start picker; each call to openDateStart replaces it with a
     * new dialog.
     */
    var pickerStart: DatePickerDialog? = null
    var pickerEnd: DatePickerDialog? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.report_pos_filter, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Null dates show as empty fields; whatever text the fields hold when OK is pressed is
        // sent back as it stands.
        requireView().findViewById<EditText>(R.id.et_date_start).setText(data.startDate ?:"")
        requireView().findViewById<EditText>(R.id.et_date_end).setText(data.endDate ?:"")

        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnOk).setOnClickListener {
            // The local data shadows the field; the two texts go positionally into the first two
            // parameters of the Body copy, and the field itself stays unchanged.
            val data = data.copy(
                requireView().findViewById<EditText>(R.id.et_date_start).text.toString(),
                requireView().findViewById<EditText>(R.id.et_date_end).text.toString(),
            )
            // The callback runs before dismiss, while the view still exists.
            clickListener.invoke(data)
            dismiss()
        }

        // Focus opens the picker on the first tap; the click listener below covers later taps
        // while the field already has focus, when no focus change fires.
        requireView().findViewById<EditText>(R.id.et_date_start).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                openDateStart()
            }
        }
        requireView().findViewById<EditText>(R.id.et_date_start).setOnClickListener {
            openDateStart()
        }
        requireView().findViewById<EditText>(R.id.et_date_end).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                openDateEnd()
            }
        }

        requireView().findViewById<EditText>(R.id.et_date_end).setOnClickListener {
            openDateEnd()
        }
    }

    fun openDateStart() {
        val cal = Calendar.getInstance()
        val day = cal[Calendar.DAY_OF_MONTH]
        val month = cal[Calendar.MONTH]
        val year = cal[Calendar.YEAR]

        // The picker always starts at today rather than at the field's current text. Its month is
        // zero-based, so the +1 and padding turn month index 2 and day 5 into -03-05.
        pickerStart = DatePickerDialog(
            requireContext(),
            { view, mYear, mMonth, mDay ->
                requireView().findViewById<EditText>(R.id.et_date_start).setText("${mYear}-${(mMonth+1).toString().padStart(2,'0')}-${mDay.toString().padStart(2,'0')}")
            }, year, month, day
        )

        pickerStart!!.show()
    }
    fun openDateEnd() {
        val cal = Calendar.getInstance()
        val day = cal[Calendar.DAY_OF_MONTH]
        val month = cal[Calendar.MONTH]
        val year = cal[Calendar.YEAR]

        // Same as openDateStart, but the result goes to the end field; the two dates are not
        // checked against each other.
        pickerEnd = DatePickerDialog(
            requireContext(),
            { view, mYear, mMonth, mDay ->
                requireView().findViewById<EditText>(R.id.et_date_end).setText("${mYear}-${(mMonth+1).toString().padStart(2,'0')}-${mDay.toString().padStart(2,'0')}")
            }, year, month, day
        )

        pickerEnd!!.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)


    }

    data class JangkaWaktu(val days: Int, val text: String)

    // call back interface
    interface Listener {
        fun onSaveBahasa(position: Int)
    }
}
