/*
 * A bottom sheet that edits the search text and date range of a reward history query. It fills its
 * fields from the given HistoryModel.Body. On OK it hands a copy with the typed values to
 * clickListener and then closes; Cancel and the close icon just close it. Each date field opens a
 * DatePickerDialog that writes the picked day back as zero-padded year-month-day text. A sheet
 * that the system rebuilds from saved state closes itself at once.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.history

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
import com.fennora.loyaltyapp.retrofit.model.reward.HistoryModel
import java.util.Calendar
import android.content.ContextWrapper

class Filter(val data: HistoryModel.Body, context: Context, val clickListener: (HistoryModel.Body) -> Unit) :
    BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(HistoryModel.Body(), ContextWrapper(null), {})

    
    var pilihan = "id"
    interface Listener {
        fun onSaveBahasa(position: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_history_filter, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt instance holds an empty Body and a no-op listener. If it stayed open, tapping
        // OK would send the edited values nowhere.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Null fields in the incoming Body show as empty text.
        requireView().findViewById<EditText>(R.id.et_date_start).setText(data.beginDate ?: "")
        requireView().findViewById<EditText>(R.id.et_date_end).setText(data.endDate ?: "")
        requireView().findViewById<EditText>(R.id.et_search).setText(data.search ?: "")

        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnOk).setOnClickListener {
            // The copy keeps every other Body field from data. The three fields always become
            // strings, so a cleared field is sent as "" rather than null.
            val body = data.copy(
                search = requireView().findViewById<EditText>(R.id.et_search).text.toString(),
                beginDate = requireView().findViewById<EditText>(R.id.et_date_start).text.toString(),
                endDate = requireView().findViewById<EditText>(R.id.et_date_end).text.toString()
            )
            // The listener runs before dismiss, while the view still exists.
            clickListener.invoke(body)
            dismiss()
        }

        // On an unfocused EditText, the first tap usually only gives it focus and does not deliver
        // a click. The focus listener covers that first tap, and the click listener covers later
        // taps while the field keeps focus.
        requireView().findViewById<EditText>(R.id.et_date_start).setOnFocusChangeListener { view, focus ->
            if (focus) {
                openDateStart()
            }
        }

        requireView().findViewById<EditText>(R.id.et_date_start).setOnClickListener {
            openDateStart()
        }

        requireView().findViewById<EditText>(R.id.et_date_end).setOnFocusChangeListener { view, focus ->
            if (focus) {
                openDateEnd()
            }
        }

        requireView().findViewById<EditText>(R.id.et_date_end).setOnClickListener {
            openDateEnd()
        }

    }

    /**
     * Holds the most recent start picker; each openDateStart call replaces it with a new dialog.
     */
    var pickerStart: DatePickerDialog? = null

    fun openDateStart() {
        // The picker opens on today's date, not on the date already in the field.
        val calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)
        // DatePickerDialog reports months from zero, so 1 is added. With month index 2 and day 5,
        // the text becomes "<year>-03-05".
        pickerStart = DatePickerDialog(requireContext(), { _, mYear, mMonth, mDay ->
            requireView().findViewById<EditText>(R.id.et_date_start).setText("$mYear-${(mMonth + 1).toString().padStart(2, '0')}-${mDay.toString().padStart(2, '0')}")
        }, year, month, day)
        pickerStart?.show()
    }

    var pickerEnd: DatePickerDialog? = null

    fun openDateEnd() {
        val calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)
        // Mirrors openDateStart but writes to the end field. The two pickers run independently of
        // each other.
        pickerEnd = DatePickerDialog(requireContext(), { _, mYear, mMonth, mDay ->
            requireView().findViewById<EditText>(R.id.et_date_end).setText("$mYear-${(mMonth + 1).toString().padStart(2, '0')}-${mDay.toString().padStart(2, '0')}")
        }, year, month, day)
        pickerEnd?.show()
    }

    data class JangkaWaktu(val days: Int, val text: String)

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
}
