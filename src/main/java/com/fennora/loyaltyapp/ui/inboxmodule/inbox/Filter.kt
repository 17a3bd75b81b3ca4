/*
 * Bottom sheet for editing the inbox filter. It fills a search field and two date fields from the
 * given InboxModel.Body and lets the user pick dates. On OK it passes an updated copy to
 * clickListener and closes. Close and Cancel only dismiss, so the listener fires on OK alone. Date
 * fields open a DatePickerDialog set to today and write the picked day back as year-month-day
 * text.
 */
package com.fennora.loyaltyapp.ui.inboxmodule.inbox

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.inbox.InboxModel

import kotlinx.android.synthetic.main.bottom_history_filter.view.*

import java.util.Calendar
import android.content.ContextWrapper

class Filter(val data: InboxModel.Body, context: Context, val clickListener: (InboxModel.Body) -> Unit) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(InboxModel.Body(), ContextWrapper(null), {})

    var pilihan = "id"
    var pickerStart: DatePickerDialog? = null
    var pickerEnd: DatePickerDialog? = null

    data class JangkaWaktu(val days: Int, val text: String)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_history_filter, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Null values show as empty fields; the date fields hold plain text with no parsing.
        requireView().et_date_start.setText("${data.beginDate?:""}")

        requireView().et_date_end.setText("${data.endDate?:""}")

        requireView().et_search.setText("${data.search ?: ""}")

        requireView().btnClose.setOnClickListener {
            dismiss()
        }

        requireView().btnBatal.setOnClickListener {
            dismiss()
        }

        requireView().btnOk.setOnClickListener {
            // copy keeps every other field of the original body and replaces only these three, and
            // the local name shadows the property; a field left blank is sent as an empty string,
            // not null.
            val data = data.copy(
                search = requireView().et_search.text.toString(),
                beginDate = requireView().et_date_start.text.toString(),
                endDate = requireView().et_date_end.text.toString()
            )
            clickListener.invoke(data)
            dismiss()
        }

        // The focus listener opens the picker on the tap that first focuses the field, and the
        // click listener below covers later taps while it already has focus.
        requireView().et_date_start.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                openDateStart()
            }
        }

        requireView().et_date_start.setOnClickListener {
            openDateStart()
        }

        requireView().et_date_end.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                openDateEnd()
            }
        }

        requireView().et_date_end.setOnClickListener {
            openDateEnd()
        }
    }

    fun openDateStart(){
        // The picker always starts on the current date, not on a date already in the field.
        val myCalender = Calendar.getInstance()
        val day = myCalender.get(Calendar.DAY_OF_MONTH)
        val month = myCalender.get(Calendar.MONTH)
        val year = myCalender.get(Calendar.YEAR)
        // DatePickerDialog months count from 0, so one is added, and month and day are padded to
        // two digits: month index 2 and day 5 become -03-05.
        pickerStart = DatePickerDialog(requireContext(), { _, year, month, day ->
            requireView().et_date_start.setText("${year}-${(month+1).toString().padStart(2, '0')}-${day.toString().padStart(2, '0')}")
        },year,month,day)
        // Each open builds a new dialog and replaces the one kept in pickerStart.
        pickerStart!!.show()
    }

    fun openDateEnd(){
        val myCalender = Calendar.getInstance()
        val day = myCalender.get(Calendar.DAY_OF_MONTH)
        val month = myCalender.get(Calendar.MONTH)
        val year = myCalender.get(Calendar.YEAR)
        // Same as openDateStart, but writes into the end field and keeps the dialog in pickerEnd.
        pickerEnd = DatePickerDialog(requireContext(), { _, year, month, day ->
            requireView().et_date_end.setText("${year}-${(month+1).toString().padStart(2, '0')}-${day.toString().padStart(2, '0')}")
        },year,month,day)
        pickerEnd!!.show()
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    interface Listener {
        fun onSaveBahasa(position: Int)
    }

}
