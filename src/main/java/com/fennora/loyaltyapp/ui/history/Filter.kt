/*
 * Shows a bottom sheet with a start and an end date field, prefilled from data, where tapping or
 * focusing either field opens a DatePickerDialog that writes the picked day back as year-month-day
 * text. Pressing OK copies data with the two fields' current text, passes the copy to
 * clickListener and dismisses; the close icon and btnBatal only dismiss. The no-argument
 * constructor and the bundle check in onCreate work as a pair, so a sheet rebuilt by the system
 * closes before it shows.
 */
package com.fennora.loyaltyapp.ui.history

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
import com.fennora.loyaltyapp.retrofit.model.HistoryPointModelNew
import java.util.Calendar
import android.content.ContextWrapper

class Filter(
    val data: HistoryPointModelNew.Filter,
    context: Context,
    val clickListener: (HistoryPointModelNew.Filter) -> Unit,
) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(HistoryPointModelNew.Filter(), ContextWrapper(null), {})

    /**
     * Each open replaces the stored picker with a new one.
     */
    var pickerStart: DatePickerDialog? = null
    var pickerEnd: DatePickerDialog? = null
    interface Listener{
        fun onSaveBahasa(position: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.bottom_history_flip_filter, container, false)
        return view
    }
    var pilihan: String = "id"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null date shows as an empty field.
        requireView().findViewById<EditText>(R.id.et_date_start).setText(
            data.dateFrom ?: ""
        )
        requireView().findViewById<EditText>(R.id.et_date_end).setText(
            data.dateTo ?: ""
        )
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnOk).setOnClickListener {
            // The local val shadows the field, so only the copy goes to clickListener and the
            // field keeps the dates it was given. An untouched empty field gives an empty string
            // here, not null.
            val data = data.copy(
                dateFrom = requireView().findViewById<EditText>(R.id.et_date_start).text.toString(),
                dateTo = requireView().findViewById<EditText>(R.id.et_date_end).text.toString(),
            )
            // The listener runs before dismiss, while the view still exists.
            clickListener.invoke(data)
            dismiss()
        }
        // Focus and click both open the picker. The focus listener covers entering the field and
        // the click covers later taps while it already has focus.
        requireView().findViewById<EditText>(R.id.et_date_start).setOnFocusChangeListener { _, isSelect ->
            if(isSelect){
                openDateStart()
            }
        }
        requireView().findViewById<EditText>(R.id.et_date_start).setOnClickListener {
            openDateStart()
        }
        requireView().findViewById<EditText>(R.id.et_date_end).setOnFocusChangeListener { _, isSelect ->
            if(isSelect){
                openDateEnd()
            }
        }
        requireView().findViewById<EditText>(R.id.et_date_end).setOnClickListener {
            openDateEnd()
        }
    }

    fun openDateStart(){
        // The picker always opens on today's date from the default Calendar, not on the date
        // already in the field.
        val calendar = Calendar.getInstance()
        val dayStart = calendar.get(Calendar.DAY_OF_MONTH)
        val monthStart = calendar.get(Calendar.MONTH)
        val yearStart = calendar.get(Calendar.YEAR)

        // The callback's month is zero-based, hence m + 1. With padding, m = 0 and d = 7 become
        // -01-07.
        pickerStart = DatePickerDialog(requireContext(),
            { _, y, m, d ->
                requireView().findViewById<EditText>(R.id.et_date_start).setText("$y-${(m + 1).toString().padStart(2, '0')}-${d.toString().padStart(2, '0')}")
            }, yearStart, monthStart, dayStart
        )
        pickerStart!!.show()
    }

    fun openDateEnd(){
        val calendar = Calendar.getInstance()
        val dayStart = calendar.get(Calendar.DAY_OF_MONTH)
        val monthStart = calendar.get(Calendar.MONTH)
        val yearStart = calendar.get(Calendar.YEAR)

        // Same as the start picker, but writes to the end field. It opens on today's date whatever
        // the start field holds.
        pickerEnd = DatePickerDialog(requireContext(),
            { _, y, m, d ->
                requireView().findViewById<EditText>(R.id.et_date_end).setText("$y-${(m + 1).toString().padStart(2, '0')}-${d.toString().padStart(2, '0')}")
            }, yearStart, monthStart, dayStart
        )
        pickerEnd!!.show()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    data class JangkaWaktu(val days: Int, val text: String)
}
