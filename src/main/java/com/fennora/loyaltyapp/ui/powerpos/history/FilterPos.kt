package com.fennora.loyaltyapp.ui.powerpos.history

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R

import java.util.Calendar

/**
 * Bottom sheet for the code search and the date range of the Power POS history. OK passes the
 * entered values to clickListener; dates are written as yyyy-MM-dd.
 */
class FilterPos(val data: HistoryPosActivity.FilterData, val clickListener: (HistoryPosActivity.FilterData) -> Unit) :
    BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(HistoryPosActivity.FilterData(null, null, null), {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_history_pos_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val search = view.findViewById<EditText>(R.id.et_search)
        val start = view.findViewById<EditText>(R.id.et_start_date)
        val end = view.findViewById<EditText>(R.id.et_date_end)
        search.setText(data.search ?: "")
        start.setText(data.startDate ?: "")
        end.setText(data.endDate ?: "")
        start.setOnClickListener { openDate(start) }
        end.setOnClickListener { openDate(end) }

        view.findViewById<ImageView>(R.id.btnClose).setOnClickListener { dismiss() }
        view.findViewById<Button>(R.id.btnBatal).setOnClickListener { dismiss() }
        view.findViewById<Button>(R.id.btnOk).setOnClickListener {
            clickListener.invoke(HistoryPosActivity.FilterData(search.text.toString(), start.text.toString(), end.text.toString()))
            dismiss()
        }
    }

    /**
     * The picker starts on today; month index 2 and day 7 are written as yyyy-03-07.
     */
    private fun openDate(field: EditText) {
        val c = Calendar.getInstance()
        DatePickerDialog(requireContext(), { _, year, month, day ->
            field.setText("$year-${(month + 1).toString().padStart(2, '0')}-${day.toString().padStart(2, '0')}")
        }, c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH]).show()
    }
}
