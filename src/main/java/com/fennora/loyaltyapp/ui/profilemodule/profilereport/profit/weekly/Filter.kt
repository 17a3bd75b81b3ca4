/*
 * Bottom sheet for choosing the start and end dates of the profit report. It is built with the
 * current Body and a callback. onViewCreated fills the two date fields from that Body and wires
 * each field to open a date picker. On OK it copies the Body with the entered dates, hands the
 * copy to the callback, then closes. The cancel and close buttons only dismiss, so the callback
 * never runs. Dates are written as year-month-day text, and the fields' text is passed on as-is.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.weekly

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

class Filter(val data: ReportProfitModel.Body,context: Context, val clickListener:(ReportProfitModel.Body)-> Unit): BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(ReportProfitModel.Body("", ""), ContextWrapper(null), {})

    var pilihan = "id"
    var pickerStart: DatePickerDialog? = null
    var pickerEnd: DatePickerDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.report_pos_filter, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreation through the no-argument constructor is the only case with saved state, and
        // this runs before any view is built, so the placeholder Body and no-op callback never
        // reach the user.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The elvis keeps a null date from showing as the text "null".
        requireView().findViewById<EditText>(R.id.et_date_start).setText(data.startDate?:"")
        requireView().findViewById<EditText>(R.id.et_date_end).setText(data.endDate?:"")
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener{
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener{
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnOk).setOnClickListener{
            // copy keeps every other field of the incoming Body and replaces only the two dates.
            // The callback runs before dismiss.
            val body = data.copy(
                startDate = requireView().findViewById<EditText>(R.id.et_date_start).text.toString(),
                endDate = requireView().findViewById<EditText>(R.id.et_date_end).text.toString()
            )
            clickListener(body)
            dismiss()
        }

        // Focus opens the picker on the first tap. The click listener covers later taps while the
        // field already has focus, when no focus change fires.
        requireView().findViewById<EditText>(R.id.et_date_start).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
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

        requireView().findViewById<EditText>(R.id.et_date_end).setOnClickListener{
            openDateEnd()
        }
    }



    interface Listener {
        fun onSaveBahasa(position: Int)
    }
    data class JangkaWaktu(val days:Int,val text:String)

    /**
     * The picker starts on today's date, not on the field's current value.
     */
    fun openDateStart(){
        val mcurrentDate = Calendar.getInstance()
        val mYear = mcurrentDate[Calendar.YEAR]
        val mMonth = mcurrentDate[Calendar.MONTH]
        val mDay = mcurrentDate[Calendar.DAY_OF_MONTH]
        pickerStart = DatePickerDialog(requireContext(),
                DatePickerDialog.OnDateSetListener { _, selectedyear, selectedmonth, selectedday ->

                    requireView().findViewById<EditText>(R.id.et_date_start).setText("${selectedyear}-${"${selectedmonth+1}".padStart(2,'0')}-${"$selectedday".padStart(2,'0')}")

                }, mYear, mMonth, mDay)
        /**
         * pickerStart holds only the most recent dialog, because each call builds a new one.
         */
        pickerStart!!.show()
    }



    /**
     * Mirrors openDateStart for the end field. The two fields are set independently of each other.
     */
    fun openDateEnd(){
        val mcurrentDate = Calendar.getInstance()
        val mYear = mcurrentDate[Calendar.YEAR]
        val mMonth = mcurrentDate[Calendar.MONTH]
        val mDay = mcurrentDate[Calendar.DAY_OF_MONTH]
        pickerEnd = DatePickerDialog(requireContext(),
                DatePickerDialog.OnDateSetListener { _, selectedyear, selectedmonth, selectedday ->

                    requireView().findViewById<EditText>(R.id.et_date_end).setText("${selectedyear}-${"${selectedmonth+1}".padStart(2,'0')}-${"$selectedday".padStart(2,'0')}")
                }, mYear, mMonth, mDay)
        pickerEnd!!.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

}
