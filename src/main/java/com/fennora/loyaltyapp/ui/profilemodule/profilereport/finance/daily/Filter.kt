package com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.daily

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
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportFinanceDailyModel
import java.util.Calendar
import android.content.ContextWrapper

/**
 * Bottom sheet for the report's date range: tapping a date field opens a picker, OK hands the
 * listener a copy of data with the two dates (yyyy-MM-dd) and closes.
 */
class Filter(
    val data: ReportFinanceDailyModel.Body,
    context: Context,
    val clickListener: (ReportFinanceDailyModel.Body) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(ReportFinanceDailyModel.Body("", ""), ContextWrapper(null), {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.report_pos_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val start = view.findViewById<EditText>(R.id.et_date_start)
        val end = view.findViewById<EditText>(R.id.et_date_end)
        start.setText(data.startDate)
        end.setText(data.endDate)
        start.setOnClickListener { openDate(start) }
        end.setOnClickListener { openDate(end) }
        end.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) openDate(end) }
        view.findViewById<ImageView>(R.id.btnClose).setOnClickListener { dismiss() }
        view.findViewById<Button>(R.id.btnBatal).setOnClickListener { dismiss() }
        view.findViewById<Button>(R.id.btnOk).setOnClickListener {
            clickListener(data.copy(startDate = start.text.toString(), endDate = end.text.toString()))
            dismiss()
        }
    }

    private fun openDate(field: EditText) {
        val calendar = Calendar.getInstance()
        DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
            field.setText("${year}-${(month + 1).toString().padStart(2, '0')}-${dayOfMonth.toString().padStart(2, '0')}")
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }
}
