/*
 * A bottom sheet that lets the user change the start and end dates of a sales report body and
 * returns an edited copy to the caller. onViewCreated fills both date fields from the given body
 * and wires the buttons: close and cancel only dismiss, while OK copies the body with the two
 * fields' text, passes it to the callback and then dismisses. Focusing or tapping a date field
 * opens a date picker that writes the chosen day back into that field. The callback fires only
 * from OK, so picker choices stay in the fields until then.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold.daily

import android.annotation.SuppressLint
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

class Filter(val data: ReportSalesModel.Body,context: Context,val clickListener: ((data: ReportSalesModel.Body) -> Unit)): BottomSheetDialogFragment(){

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(ReportSalesModel.Body("", ""), ContextWrapper(null), {})

    /**
     * Each open of a picker replaces the dialog stored here with a new one.
     */
    var pickerEnd :DatePickerDialog? = null
    var pickerStart :DatePickerDialog? = null
    var pilihan:String = "id"


    data class JangkaWaktu(val days: Int, val text: String)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.report_pos_filter,container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A first show passes a null state, so the sheet stays open; only a system rebuild gets
        // here with saved state.
        if (savedInstanceState != null) dismiss()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null date shows as an empty field rather than the text "null".
        requireView().findViewById<EditText>(R.id.et_date_start).setText(data.startDate ?: "")
        requireView().findViewById<EditText>(R.id.et_date_end).setText(data.endDate ?: "")

        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnOk).setOnClickListener {
            // The copy takes its first two constructor arguments positionally as start then end,
            // and uses whatever text each field holds, including an empty one.
            val b: ReportSalesModel.Body = data.copy(
                requireView().findViewById<EditText>(R.id.et_date_start).text.toString(),
                requireView().findViewById<EditText>(R.id.et_date_end).text.toString()
            )
            clickListener(b)
            dismiss()
        }

        // Focus handles the tap that first moves focus into the field; the click listener handles
        // later taps while it already has focus.
        requireView().findViewById<EditText>(R.id.et_date_start).onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> if (hasFocus) openDateStart() }
        requireView().findViewById<EditText>(R.id.et_date_start).setOnClickListener { openDateStart() }
        requireView().findViewById<EditText>(R.id.et_date_end).onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus -> if (hasFocus) openDateEnd() }

        requireView().findViewById<EditText>(R.id.et_date_end).setOnClickListener {
            openDateEnd()
        }
    }


    @SuppressLint("SetTextI18n")
    fun openDateStart() {
        val c = Calendar.getInstance()
        val hari = c.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from 0, as DatePickerDialog does, so it is passed without an
        // offset; the listener adds 1 for the text, turning March's 2 into "03".
        val bulan = c.get(Calendar.MONTH)
        val tahun = c.get(Calendar.YEAR)

        // Writes the picked date as yyyy-MM-dd
        pickerStart = DatePickerDialog(requireContext(), DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            requireView().findViewById<EditText>(R.id.et_date_start).setText("${year}-${(monthOfYear + 1).toString().padStart(2, '0')}-${dayOfMonth.toString().padStart(2, '0')}")
        }, tahun, bulan, hari)
        pickerStart!!.show()

    }

    @SuppressLint("SetTextI18n")
    fun openDateEnd() {
        // Like openDateStart but for the end field; the picker opens on today, not on the field's
        // value, and nothing compares the end date with the start.
        val c = Calendar.getInstance()
        val hari = c.get(Calendar.DAY_OF_MONTH)
        val bulan = c.get(Calendar.MONTH)
        val tahun = c.get(Calendar.YEAR)

        // Writes the picked date as yyyy-MM-dd
        pickerEnd = DatePickerDialog(requireContext(), DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            requireView().findViewById<EditText>(R.id.et_date_end).setText("${year}-${(monthOfYear + 1).toString().padStart(2, '0')}-${dayOfMonth.toString().padStart(2, '0')}")
        }, tahun, bulan, hari)
        pickerEnd!!.show()

    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    interface Listener {
        fun onSaveBahasa(position: Int)
    }
}
