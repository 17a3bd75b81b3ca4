/*
 * A bottom sheet that lets the user edit the start and end dates of a ReportSalesModel.Body and
 * returns an edited copy through clickListener. onViewCreated fills two text fields from data and
 * wires close and cancel to dismiss. OK copies data with the fields' text, invokes the callback,
 * then dismisses. Tapping or focusing either field opens a DatePickerDialog set to today, which
 * writes the chosen date back as yyyy-MM-dd. Because all input arrives through constructor
 * arguments, a sheet the system recreates is closed in onCreate.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold.weekly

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
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportSalesModel

import java.util.Calendar
import android.content.ContextWrapper

class Filter(val data: ReportSalesModel.Body, context: Context,
             val clickListener: (body: ReportSalesModel.Body) -> Unit) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(ReportSalesModel.Body("", ""), ContextWrapper(null), {})

    var pilihan: String = "id"
    /**
     * Each open replaces the stored reference with the newest picker.
     */
    var pickerStart: DatePickerDialog? = null
    var pickerEnd: DatePickerDialog? = null

    data class JangkaWaktu(val days: Int, val text: String)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.report_pos_filter, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system rebuilt the sheet through the no-arg constructor, so
        // the placeholder body and no-op listener would otherwise be shown.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A null date shows as an empty field.
        requireView().findViewById<EditText>(R.id.et_date_start).setText(data.startDate ?: "")
        requireView().findViewById<EditText>(R.id.et_date_end).setText(data.endDate ?: "")

        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener { dismiss() }
        requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener { dismiss() }
        requireView().findViewById<Button>(R.id.btnOk).setOnClickListener {
            // copy keeps every other field of data unchanged. The text is passed as typed, so a
            // field the user never filled yields an empty string.
            val b = data.copy(startDate = requireView().findViewById<EditText>(R.id.et_date_start).text.toString(),
                endDate = requireView().findViewById<EditText>(R.id.et_date_end).text.toString())
            // The callback runs before dismiss, while the sheet is still attached.
            clickListener.invoke(b)
            dismiss()
        }

        // Focus covers the first tap on an unfocused field, and the click listener covers later
        // taps while it keeps focus.
        requireView().findViewById<EditText>(R.id.et_date_start).setOnFocusChangeListener { view, b ->
            if (b){
                openDateStart()
            }
        }

        requireView().findViewById<EditText>(R.id.et_date_start).setOnClickListener {
            openDateStart()
        }

        requireView().findViewById<EditText>(R.id.et_date_end).setOnFocusChangeListener { view, b ->
            if (b){
                openDateEnd()
            }
        }

        requireView().findViewById<EditText>(R.id.et_date_end).setOnClickListener {
            openDateEnd()
        }


    }

    /**
     * The picker always opens on the current date, not on the date already in the field.
     */
    fun openDateStart() {

        val c = Calendar.getInstance()
        val mYear = c[Calendar.YEAR]
        val mMonth = c[Calendar.MONTH]
        val mDay = c[Calendar.DAY_OF_MONTH]

        // monthOfYear is zero-based, hence the +1. For example, monthOfYear 2 and dayOfMonth 5
        // become "-03-05" after padding.
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { view, year, monthOfYear, dayOfMonth ->

                // yyyy-MM-dd
                requireView().findViewById<EditText>(R.id.et_date_start).setText(
                    "${year}-${(monthOfYear+1).toString().padStart(2, '0')}-${dayOfMonth.toString().padStart(2, '0')}"
                )
            }, mYear, mMonth, mDay
        )

        pickerStart = datePickerDialog

        datePickerDialog.show()
    }

    /**
     * Same as openDateStart but writes the end field. Nothing checks that the end date falls after
     * the start date.
     */
    fun openDateEnd() {

        val c = Calendar.getInstance()
        val mYear = c[Calendar.YEAR]
        val mMonth = c[Calendar.MONTH]
        val mDay = c[Calendar.DAY_OF_MONTH]

        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { view, year, monthOfYear, dayOfMonth ->

                // yyyy-MM-dd
                requireView().findViewById<EditText>(R.id.et_date_end).setText(
                    "${year}-${(monthOfYear+1).toString().padStart(2, '0')}-${dayOfMonth.toString().padStart(2, '0')}"
                )
            }, mYear, mMonth, mDay
        )

        pickerEnd = datePickerDialog

        datePickerDialog.show()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

    }



    interface Listener {
        fun onSaveBahasa(position: Int)
    }
}
