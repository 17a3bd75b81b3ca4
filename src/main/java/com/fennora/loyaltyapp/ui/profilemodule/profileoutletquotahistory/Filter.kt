/*
 * Shows a bottom sheet where the user edits the quota history filter: a search text and a start
 * and end date. The fields are filled in from the Body it is given. OK builds a new Body from the
 * three fields, hands it to clickListener and closes the sheet, while close and cancel only
 * dismiss. Tapping or focusing a date field opens a DatePickerDialog that writes the chosen date
 * as year-month-day. A sheet the system rebuilds after a restore closes itself in onCreate.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletquotahistory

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
import com.fennora.loyaltyapp.retrofit.model.profile.OutletQuotaHistoryModel
import java.util.Calendar
import android.content.ContextWrapper

/**
 * data is never changed, so the caller's Body stays the same until it applies the copy passed to
 * clickListener.
 */
class Filter(val data: OutletQuotaHistoryModel.Body , context: Context, val clickListener: (OutletQuotaHistoryModel.Body) -> Unit): BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(OutletQuotaHistoryModel.Body(), ContextWrapper(null), {})

    var pilihan : String = "id"
    /**
     * Each open call replaces these with a new dialog, so they refer only to the last picker
     * shown.
     */
    var pickerStart: DatePickerDialog? = null
    var pickerEnd: DatePickerDialog? = null

    interface Listener {
        fun onSaveBahasa(position: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_quota_filter, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null state means the sheet was rebuilt through the empty constructor, whose
        // listener does nothing, so OK there would lose the user's input.
        if (savedInstanceState != null) dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null field is shown as empty, and because OK reads the text back, it returns as ""
        // instead of null.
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
            // copy keeps every other field of data as it was. The three edited fields are always
            // non-null strings, though they may be empty.
            val d = data.copy(
                search = requireView().findViewById<EditText>(R.id.et_search).text.toString()
                , beginDate = requireView().findViewById<EditText>(R.id.et_date_start).text.toString()
                , endDate = requireView().findViewById<EditText>(R.id.et_date_end).text.toString()
            )
            clickListener(d)
            dismiss()
        }
        // The focus listener and the click listener are both set because a tap that only gives the
        // field focus is not a click. Together they open the picker on the first tap and on later
        // ones.
        requireView().findViewById<EditText>(R.id.et_date_start).setOnFocusChangeListener { v, gain ->
            if (gain) {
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
        // The picker always opens on today's date, not on the date already in the field.
        val cal = Calendar.getInstance()
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val month = cal.get(Calendar.MONTH)
        val year = cal.get(Calendar.YEAR)

       pickerStart =  DatePickerDialog(requireContext(), DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            requireView().findViewById<EditText>(R.id.et_date_start).setText("${year}"+"-" +"${monthOfYear + 1}".padStart(2, '0')+"-"+ "$dayOfMonth".padStart(2, '0'))
        }, year, month, day)

        pickerStart!!.show()
    }

    fun openDateEnd() {
        val cal = Calendar.getInstance()
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val month = cal.get(Calendar.MONTH)
        val year = cal.get(Calendar.YEAR)

        pickerEnd =  DatePickerDialog(requireContext(), DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            requireView().findViewById<EditText>(R.id.et_date_end).setText("${year}"+"-" +"${monthOfYear + 1}".padStart(2, '0')+"-"+ "$dayOfMonth".padStart(2, '0'))
        }, year, month, day)

        pickerEnd!!.show()
    }

    data class JangkaWaktu(
        val days: Int,
        val text: String
    )


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
}
