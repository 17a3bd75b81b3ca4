/*
 * Shows a bottom sheet for editing the outlet quota filter, which has a search text and a start
 * and end date. The fields are pre-filled from the given Body. Tapping a date field opens a
 * DatePickerDialog set to today, and the chosen day is written back as yyyy-MM-dd text. On OK, a
 * copy of the Body that carries the three edited texts is passed to clickListener, and then the
 * sheet closes. Cancel and close discard the edits.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletquota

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
import com.fennora.loyaltyapp.retrofit.model.profile.OutletQuotaModel

import java.util.Calendar
import android.content.ContextWrapper

/**
 * The context parameter is not a property and is not used in the shown code, because the pickers
 * take requireContext() instead.
 */
class Filter (val data: OutletQuotaModel.Body,context: Context
            ,val clickListener: (OutletQuotaModel.Body) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(OutletQuotaModel.Body(), ContextWrapper(null), {})

    /**
     * These hold the last picker opened for each field. Each open replaces the reference, and
     * nothing here closes or reuses the old one.
     */
    var pickerStart: DatePickerDialog? = null
    var pickerEnd: DatePickerDialog? = null
    var pilihan: String = "id"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_quota_filter, container, false)
    }


    interface Listener {
        fun onSaveBahasa(position: Int)
    }

    data class JangkaWaktu(
        val days: Int,
        val text : String
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null field becomes an empty text, so a missing date or search shows as blank rather
        // than as the word null.
        requireView().findViewById<EditText>(R.id.et_date_start).setText(data.beginDate ?: "")
        requireView().findViewById<EditText>(R.id.et_date_end).setText(data.endDate ?: "")
        requireView().findViewById<EditText>(R.id.et_search).setText(data.search ?: "")


        requireView().findViewById<ImageView>(R.id.btnClose)
            .setOnClickListener { dismiss() }

        requireView().findViewById<Button>(R.id.btnBatal)
            .setOnClickListener { dismiss() }

        requireView().findViewById<Button>(R.id.btnOk).setOnClickListener {
            // These positional arguments fill Body's first three constructor parameters, in this
            // order: search, start, end. Every other field keeps its value from data. Empty fields
            // are passed on as empty strings, not as null.
            val body = data.copy(
                    requireView().findViewById<EditText>(R.id.et_search).text.toString(),
                    requireView().findViewById<EditText>(R.id.et_date_start).text.toString(),
                    requireView().findViewById<EditText>(R.id.et_date_end).text.toString()
            )
            // The callback runs before dismiss, so the host gets the new filter while the sheet is
            // still attached.
            clickListener(body)
            dismiss()

        }

        // The focus listener catches the first tap that gives the field focus. The click listener
        // below handles later taps, once the field already has focus. Both paths call the same
        // opener.
        requireView().findViewById<EditText>(R.id.et_date_start).setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (hasFocus) {
                openDateStart()
            }
        }

        requireView().findViewById<EditText>(R.id.et_date_start).setOnClickListener{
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


    fun openDateStart() {
        // The picker always starts at the device's current date, not at the date already in the
        // field.
        val cldr = Calendar.getInstance()
        val day = cldr.get(Calendar.DAY_OF_MONTH)
        val month = cldr.get(Calendar.MONTH)
        val year = cldr.get(Calendar.YEAR)

        pickerStart = DatePickerDialog(
            requireContext(), DatePickerDialog.OnDateSetListener { datePicker, y, m, d ->
                requireView().findViewById<EditText>(R.id.et_date_start).setText(
                    "$y-${(m + 1).toString()
                        .padStart(2, '0')}-${d.toString().padStart(2, '0')}"
                )
            }, year, month, day
        )
        // The double-bang cannot fail here, because the field was assigned on the line above.
        pickerStart!!.show()
    }

    fun openDateEnd() {
        val cldr = Calendar.getInstance()
        val day = cldr.get(Calendar.DAY_OF_MONTH)
        val month = cldr.get(Calendar.MONTH)
        val year = cldr.get(Calendar.YEAR)

        // This mirrors openDateStart, except that the result goes into the end-date field.
        pickerEnd = DatePickerDialog(
            requireContext(), DatePickerDialog.OnDateSetListener { datePicker, y, m, d ->
                requireView().findViewById<EditText>(R.id.et_date_end).setText(
                    "$y-${(m + 1).toString()
                        .padStart(2, '0')}-${d.toString().padStart(2, '0')}"
                )
            }, year, month, day
        )
        pickerEnd!!.show()
    }

    /**
     * This only delegates to the superclass and adds no behaviour.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
}
