/*
 * Presents a bottom sheet that collects a date, a time and a free-text note, and on OK hands them
 * as strings to onFinishClick. Tapping the date field or the time field opens a system picker. The
 * picker's listener writes yyyy-MM-dd or HH:mm back into that field. OK rejects an empty date or
 * time with a toast. The close and cancel controls dismiss the sheet without calling back.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import java.util.Calendar

class BottomSchedule : BottomSheetDialogFragment() {

    /**
     * Called with the date, the time and the note, in that order, only after both checks in the OK
     * handler pass; the sheet stays open afterwards.
     */
    var onFinishClick: ((String, String, String) -> Unit)? = null
    var pilihan = "id"

    var pickerStart: DatePickerDialog? = null
    var picker: TimePickerDialog? = null

    interface Listener {
        fun onSaveBahasa(position: Int)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_schedule, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Each newly built view starts with empty fields, so a date and a time must be picked
        // before OK passes.
        requireView().findViewById<EditText>(R.id.et_submission_schedule).setText("")
        requireView().findViewById<EditText>(R.id.et_submission_time).setText("")
        requireView().findViewById<EditText>(R.id.et_note).setText("")

        requireView().findViewById<Button>(R.id.btnOk).setOnClickListener(View.OnClickListener {
            // Only the first missing value is reported, because the handler returns after the date
            // toast before checking the time.
            if(requireView().findViewById<EditText>(R.id.et_submission_schedule).text.isEmpty()) {
                Toast.makeText(context, requireContext().getString(R.string.tanggal_empty), Toast.LENGTH_SHORT)
                    .show()
                return@OnClickListener
            }

            if(requireView().findViewById<EditText>(R.id.et_submission_time).text.isEmpty()) {
                Toast.makeText(context, requireContext().getString(R.string.waktu_empty), Toast.LENGTH_SHORT)
                    .show()
                return@OnClickListener
            }

            // If nothing has been assigned to onFinishClick, a valid tap on OK does nothing.
            if (onFinishClick != null) {
                onFinishClick?.invoke(requireView().findViewById<EditText>(R.id.et_submission_schedule).text.toString(), requireView().findViewById<EditText>(R.id.et_submission_time).text.toString(), requireView().findViewById<EditText>(R.id.et_note).text.toString())

            }
        })

        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener(View.OnClickListener {
            dismiss()
        })

        requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener(View.OnClickListener {
            dismiss()
        })

        // Focus and click are both handled because, in touch mode, the tap that focuses the field
        // does not fire onClick, while taps on the focused field fire only onClick.
        requireView().findViewById<EditText>(R.id.et_submission_schedule).setOnFocusChangeListener(View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                openDateStart()
            }
        })

        requireView().findViewById<EditText>(R.id.et_submission_schedule).setOnClickListener(View.OnClickListener {
            openDateStart()
        })

        requireView().findViewById<EditText>(R.id.et_submission_time).setOnFocusChangeListener(View.OnFocusChangeListener { p0, hasFocus ->
            if (hasFocus) {
                openTime(requireView().findViewById<EditText>(R.id.et_submission_time))
            }
        })
        requireView().findViewById<EditText>(R.id.et_submission_time).setOnClickListener(View.OnClickListener {
            openTime(requireView().findViewById<EditText>(R.id.et_submission_time))
        })

    }

    fun openDateStart() {
        // The dialog starts on the current date each time, even when the field already holds one.
        val c = Calendar.getInstance()
        val mDay = c[Calendar.DAY_OF_MONTH]
        val mMonth = c[Calendar.MONTH]
        // Months arrive zero-based from the dialog, so monthOfYear 11 with dayOfMonth 3 becomes
        // ...-12-03 after adding one and padding to two digits.
        val mYear = c[Calendar.YEAR]

        // Launch Date Picker Dialog
        pickerStart = DatePickerDialog(
            requireContext(),
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                requireView().findViewById<EditText>(R.id.et_submission_schedule).setText(year.toString() + "-" + (monthOfYear + 1).toString().padStart(2, '0') + "-" + dayOfMonth.toString().padStart(2, '0'))
            }, mYear, mMonth, mDay
        )

        // A fresh dialog is created per call and overwrites pickerStart.
        pickerStart?.show()
    }

    fun openTime(text: EditText) {
        val c = Calendar.getInstance()
        val mHour = c.get(Calendar.HOUR_OF_DAY)
        val mMinute = c.get(Calendar.MINUTE)

        // Launch Time Picker Dialog
        var hour = mHour
        var minute = mMinute

        // Pre-fill the picker with the time already entered as HH:mm
        if (text.text.toString().length == 5) {
            // Parses the HH:mm text that the listener produces: "14:05" yields hour 14 and minute
            // 5. Text that is not five characters long leaves the current hour and minute.
            hour = text.text.substring(0, 2).toInt()
            minute = text.text.substring(3, 5).toInt()
        }

        // Passing true selects 24-hour mode, so the hours 0 to 23 fit the two-digit HH text. The
        // listener's own minute parameter hides the local one.
        picker = TimePickerDialog(
            requireContext(),
            { view, hourOfDay, minute -> text.setText(hourOfDay.toString().padStart(2, '0') + ":" + minute.toString().padStart(2, '0')) },
            hour, minute, true
        )


        picker?.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    data class JangkaWaktu(val days: Int, val text: String)
}
