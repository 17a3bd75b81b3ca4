/*
 * Shows the current history filter (start date, end date and search text) in a bottom sheet and
 * lets the user edit it. Each date field opens a DatePickerDialog set to today, and the chosen day
 * is written back into the field as year-month-day text. Tapping OK builds a copy of data from the
 * three field texts, hands it to clickListener, and then dismisses the sheet. The close and cancel
 * buttons only dismiss, so the caller's filter stays as it was.
 */
package com.fennora.loyaltyapp.ui.financingmodule.history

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
import com.fennora.loyaltyapp.retrofit.model.finance.HistoryModel
import java.util.Calendar
import android.content.ContextWrapper

class Filter(val data: HistoryModel.Body, context: Context, val clickListener: (data: HistoryModel.Body) -> Unit): BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(HistoryModel.Body(), ContextWrapper(null), {})

    var pilihan = "id"
    /**
     * Each open call replaces this with a new dialog, so it only refers to the most recently
     * created start-date picker.
     */
    var pickerStart: DatePickerDialog? = null
    var pickerEnd: DatePickerDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.bottom_history_filter, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Null values from data show as empty fields, so an unset filter opens blank.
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
            // The field texts are passed exactly as typed or picked, so an emptied field reaches
            // the listener as an empty string, not null.
            clickListener(data.copy(
                requireView().findViewById<EditText>(R.id.et_search).text.toString(),
                requireView().findViewById<EditText>(R.id.et_date_start).text.toString(),
                requireView().findViewById<EditText>(R.id.et_date_end).text.toString())
            )

            dismiss()
        }

        // The first tap on an unfocused EditText only gives it focus and fires no click, so the
        // focus listener covers that tap. The click listener below covers taps while the field
        // already has focus.
        requireView().findViewById<EditText>(R.id.et_date_start).setOnFocusChangeListener { v, hasFocus -> if(hasFocus) openDateStart()}

        requireView().findViewById<EditText>(R.id.et_date_start).setOnClickListener {
            openDateStart()
        }

        requireView().findViewById<EditText>(R.id.et_date_end).setOnClickListener {
            openDateEnd()
        }

        requireView().findViewById<EditText>(R.id.et_date_end).setOnFocusChangeListener { v, hasFocus -> if(hasFocus) openDateEnd()}
    }

    fun openDateStart() {
        // The picker always starts at today's date, not at the date already in the field.
        val calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)

        pickerStart = DatePickerDialog(requireContext(),
            { view, year, monthOfYear, dayOfMonth ->
                requireView().findViewById<EditText>(R.id.et_date_start).setText(year.toString() + "-" + ((monthOfYear + 1).toString().padStart(2, '0')) + "-" + dayOfMonth.toString().padStart(2, '0'))
            }, year, month, day
        )

        pickerStart?.show()
    }

    fun openDateEnd() {
        val calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)

        pickerEnd = DatePickerDialog(requireContext(),
            { view, year, monthOfYear, dayOfMonth ->
                requireView().findViewById<EditText>(R.id.et_date_end).setText(year.toString() + "-" + ((monthOfYear + 1).toString().padStart(2, '0')) + "-" + dayOfMonth.toString().padStart(2, '0'))
            }, year, month, day
        )

        pickerEnd?.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    interface Listener {
        fun onSaveBahasa(position: Int)
    }

    data class JangkaWaktu(val days: Int, val text: String)
}
