package com.fennora.loyaltyapp.ui.flip.main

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
import com.fennora.loyaltyapp.retrofit.model.flip.HistoryFlipListModel
import java.util.Calendar
import android.content.ContextWrapper

/**
 * Bottom sheet for the balance history's date range. OK hands back an edited copy of data through
 * clickListener; close and Batal dismiss without calling it.
 */
class Filter(
    val data: HistoryFlipListModel.Filter,
    context: Context,
    val clickListener: (HistoryFlipListModel.Filter) -> Unit,
) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(HistoryFlipListModel.Filter(), ContextWrapper(null), {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.bottom_history_flip_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val start = view.findViewById<EditText>(R.id.et_date_start)
        val end = view.findViewById<EditText>(R.id.et_date_end)
        start.setText(data.dateFrom ?: "")
        end.setText(data.dateTo ?: "")
        view.findViewById<ImageView>(R.id.btnClose).setOnClickListener { dismiss() }
        view.findViewById<Button>(R.id.btnBatal).setOnClickListener { dismiss() }
        view.findViewById<Button>(R.id.btnOk).setOnClickListener {
            clickListener.invoke(data.copy(dateFrom = start.text.toString(), dateTo = end.text.toString()))
            dismiss()
        }
        for (field in listOf(start, end)) {
            // The first tap on an unfocused field only focuses it, so focus opens the picker too.
            field.setOnFocusChangeListener { _, focused -> if (focused) openDate(field) }
            field.setOnClickListener { openDate(field) }
        }
    }

    /**
     * The picker opens on today's date and writes yyyy-MM-dd into the field.
     */
    fun openDate(field: EditText) {
        val calendar = Calendar.getInstance()
        DatePickerDialog(requireContext(), { _, y, m, d ->
            field.setText("$y-${(m + 1).toString().padStart(2, '0')}-${d.toString().padStart(2, '0')}")
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }
}
