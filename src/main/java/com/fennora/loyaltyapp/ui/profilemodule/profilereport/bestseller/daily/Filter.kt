/*
 * A bottom sheet that shows the start and end dates of a report filter body and returns an edited
 * copy through clickListener. The body given to the constructor fills the two date fields in
 * onViewCreated. Each field opens a date picker that writes the chosen date back into it. OK reads
 * both fields into a copy of the body, hands it to the callback and dismisses. Cancel and close
 * dismiss without calling back, and a sheet restored from saved state closes itself in onCreate.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.daily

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

class Filter(
    val data: ReportBestModel.Body,
    context: Context,
    val clickListener: (ReportBestModel.Body) -> Unit
):
    BottomSheetDialogFragment(){

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(ReportBestModel.Body("", ""), ContextWrapper(null), {})

    var pilihan="id"
    var pickerStart:DatePickerDialog?=null
    var pickerEnd:DatePickerDialog?=null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.report_pos_filter,container,false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A null date shows as an empty field, so pressing OK without picking anything returns an
        // empty string for that bound rather than null.
        requireView().findViewById<EditText>(R.id.et_date_start).setText(data.startDate ?: "")
        requireView().findViewById<EditText>(R.id.et_date_end).setText(data.endDate ?: "")
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnOk).setOnClickListener {
            // copy keeps every other field of data and replaces only the two dates with the
            // fields' current text, passed as is without parsing it as a date.
            val filteredData = data.copy(
                startDate = requireView().findViewById<EditText>(R.id.et_date_start).text.toString(),
                endDate = requireView().findViewById<EditText>(R.id.et_date_end).text.toString()
            )
            // The callback runs before dismiss, so the caller receives the filtered body while the
            // sheet is still attached.
            clickListener(filteredData)
            dismiss()
        }

        // Listening for both focus and click means the picker opens whether the tap gives the
        // field focus or lands on a field that already has it.
        requireView().findViewById<EditText>(R.id.et_date_start).setOnFocusChangeListener { _,
                                                                                            hasFocus ->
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

    fun openDateStart(){

        // The picker starts on today's date each time, not on the date already in the field.
        val calendar = Calendar.getInstance()
        val hari = calendar.get(Calendar.DAY_OF_MONTH)
        val bulan = calendar.get(Calendar.MONTH)
        val tahun = calendar.get(Calendar.YEAR)
       // The picker reports a zero-based month, so one is added and month and day are padded to
       // two digits: year 2023, month index 2 and day 5 write "2023-03-05".
       pickerStart = DatePickerDialog(requireContext(), { view, year, month, dayOfMonth->
            requireView().findViewById<EditText>(R.id.et_date_start).setText("${year}-${(month+1).toString().padStart(2,'0')}-${dayOfMonth.toString().padStart(2,'0')}")

        },tahun,bulan,hari)

        pickerStart!!.show()

    }

    fun openDateEnd(){

        val calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)
        // The lambda's year, month and dayOfMonth shadow the locals of the same name, so the field
        // gets the picked date while the dialog's initial values come from today.
        pickerEnd = DatePickerDialog(requireContext(), { view, year, month, dayOfMonth->
            requireView().findViewById<EditText>(R.id.et_date_end).setText("${year}-${(month+1).toString().padStart(2,'0')}-${dayOfMonth.toString().padStart(2,'0')}")

        },year,month,day)

        pickerEnd!!.show()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    data class JangkaWaktu(val days: Int, val text: String)

    interface Listener{
        fun onSaveBahasa(position:Int)
    }
}
