/*
 * A bottom sheet that collects a submission date, a time and a note, and passes the three strings
 * to onFinishClick once the date and time are filled. Tapping or focusing the date field opens a
 * DatePickerDialog that writes yyyy-MM-dd. The time field opens a 24-hour TimePickerDialog that
 * writes HH:mm and starts from the time already in the field. The caller must set onFinishClick
 * before OK is pressed; if it is still null, OK only validates. The sheet does not dismiss itself
 * after a successful OK.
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

class BottomApply : BottomSheetDialogFragment() {

    /**
     * Pairs a number of days with the label shown for it.
     */
    data class JangkaWaktu (
        val days: Int,
        val text: String
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.bottom_apply, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Receives the date, time and note in that order, as the raw text of the three fields.
     */
    var onFinishClick: ((String, String, String) -> Unit)? = null

    var pilihan = "id"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fields are cleared each time the view is created, so a reopened sheet starts empty.
        requireView().findViewById<EditText>(R.id.et_submission_schedule).setText("")
        requireView().findViewById<EditText>(R.id.et_submission_time).setText("")
        requireView().findViewById<EditText>(R.id.et_note).setText("")

        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnOk).setOnClickListener {
            // The date is checked before the time, so when both are empty only the date message
            // shows.
            if (requireView().findViewById<EditText>(R.id.et_submission_schedule).text.isNullOrEmpty()){
                Toast.makeText(context,requireContext().getString(R.string.tanggal_empty), Toast.LENGTH_SHORT).show()

            }else if (requireView().findViewById<EditText>(R.id.et_submission_time).text.isNullOrEmpty()){
                Toast.makeText(context,requireContext().getString(R.string.waktu_empty), Toast.LENGTH_SHORT).show()

            }else{
                onFinishClick?.invoke(
                    requireView().findViewById<EditText>(R.id.et_submission_schedule).text.toString(),
                    requireView().findViewById<EditText>(R.id.et_submission_time).text.toString(),
                    requireView().findViewById<EditText>(R.id.et_note).text.toString()
                )
            }

        }

        // The focus listener handles the first tap, which only moves focus into the field. The
        // click listener handles later taps while the field keeps focus.
        requireView().findViewById<EditText>(R.id.et_submission_schedule)
            .setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    openDateStart()
                }
            }

        requireView().findViewById<EditText>(R.id.et_submission_schedule)
            .setOnClickListener {
                openDateStart()
            }

        requireView().findViewById<EditText>(R.id.et_submission_time)
            .setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    val text = requireView().findViewById<EditText>(R.id.et_submission_time)
                    openTime(text)
                }
            }

        requireView().findViewById<EditText>(R.id.et_submission_time)
            .setOnClickListener {
                val text = requireView().findViewById<EditText>(R.id.et_submission_time)
                openTime(text)
            }
    }

    var pickerStart: DatePickerDialog? = null

    fun openDateStart() {
        // The date picker always opens on today's date, not on a date already in the field.
        val calendar = Calendar.getInstance()
        val hari = calendar.get(Calendar.DAY_OF_MONTH)
        val bulan = calendar.get(Calendar.MONTH)
        val tahun = calendar.get(Calendar.YEAR)

        // DatePickerDialog months are zero-based, hence month + 1. For example, month index 2 and
        // day 5 are written as -03-05 after the year.
        pickerStart = DatePickerDialog(requireContext(), { picker, year, month, day ->
            requireView().findViewById<EditText>(R.id.et_submission_schedule)
                .setText("$year-${(month + 1).toString().padStart(2, '0')}-${
                    day.toString().padStart(2, '0')
                }")
        }, tahun, bulan, hari)

        pickerStart?.show()
    }

    var picker: TimePickerDialog? = null

    fun openTime(text: EditText) {
        val calendar = Calendar.getInstance()
        var hour = calendar.get(Calendar.HOUR_OF_DAY)
        var minute = calendar.get(Calendar.MINUTE)
        val time = text.text.toString()

        // Start from the previously chosen "HH:mm" value if there is one
        if (time.length == 5) {
            // The fixed offsets rely on the HH:mm form that the listener below writes. For
            // "09:30", characters 0–2 give 9 and characters 3–5 give 30.
            hour = time.substring(0, 2).toInt()
            minute = time.substring(3, 5).toInt()
        }

        // The lambda's minute parameter hides the outer var, and the final true selects 24-hour
        // mode. For example, hour 7 and minute 5 are written as "07:05".
        picker = TimePickerDialog(requireContext(), { view, hourOfDay, minute ->
            text.setText("${hourOfDay.toString().padStart(2, '0')}:${
                minute.toString().padStart(2, '0')
            }")
        }, hour, minute, true)
        picker?.show()
    }

    interface Listener {
        fun onSaveBahasa(position: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

}
