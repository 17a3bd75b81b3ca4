/*
 * Shows a bottom sheet for picking the start and end dates of a report filter. The two fields are
 * prefilled from data. Tapping or focusing a field opens a date picker that writes the chosen date
 * back into that field as year-month-day. OK copies data with the two field texts and hands the
 * copy to clickListener, then closes the sheet. Close and cancel only dismiss it. A sheet restored
 * from saved state closes itself, because its inputs do not survive.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.weekly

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
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportBestModel

import java.util.Calendar
import android.content.ContextWrapper

/**
 * con is accepted but not stored or used anywhere in this class.
 */
class Filter(
    val data: ReportBestModel.Body, con: Context,
    val clickListener: (ReportBestModel.Body) -> Unit
): BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(ReportBestModel.Body("", ""), ContextWrapper(null), {})

    interface Listener {
        fun onSaveBahasa(position:Int)
    }
    data class JangkaWaktu(
        val days:Int, val text:String
    )
    var pilihan="id"

    /**
     * Each open call builds a new dialog and replaces the one held here.
     */
    var pickerStart: DatePickerDialog?=null
    var pickerEnd: DatePickerDialog?=null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.report_pos_filter, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A null date shows as an empty field.
        requireView().findViewById<EditText>(R.id.et_date_start).setText(data.startDate ?: "")

        requireView().findViewById<EditText>(R.id.et_date_end).setText(data.endDate ?: "")
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener {

            dismiss()

        }
        requireView().findViewById<Button>(R.id.btnOk).setOnClickListener {

            // copy takes the texts by position, so they replace Body's first two properties in
            // declaration order, and the other properties are kept. The texts are sent as typed,
            // empty or not. Nothing checks that end comes after start.
            val body = data.copy(requireView().findViewById<EditText>(R.id.et_date_start).text.toString(),requireView().findViewById<EditText>(R.id.et_date_end).text.toString())
            clickListener.invoke(body)


            dismiss()


        }
        // The first tap on an unfocused field only gives it focus and does not fire the click
        // listener. Later taps on the focused field fire only the click listener, so both
        // listeners are needed to open the picker every time.
        requireView().findViewById<EditText>(R.id.et_date_start).setOnFocusChangeListener { _, hasFocus ->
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
        val calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)

        // The picker always opens on today's date, not on the date already in the field.
        pickerStart = DatePickerDialog(requireContext(),
            DatePickerDialog.OnDateSetListener { p0, y1, m1, d1 ->
                requireView().findViewById<EditText>(R.id.et_date_start)
                    .setText("${y1}-${(m1+1).toString().padStart(2, '0')}-${d1.toString().padStart(2, '0')}")
            }, year, month, day
        )
        pickerStart?.show()
    }

    fun openDateEnd() {
        val calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)

        // Same as the start picker, but it writes to the end field.
        pickerEnd= DatePickerDialog(requireContext(),
            DatePickerDialog.OnDateSetListener { p0, y1, m1, d1 ->
                requireView().findViewById<EditText>(R.id.et_date_end)
                    .setText("${y1}-${(m1+1).toString().padStart(2, '0')}-${d1.toString().padStart(2, '0')}")
            }, year, month, day
        )
        pickerEnd?.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }


}
