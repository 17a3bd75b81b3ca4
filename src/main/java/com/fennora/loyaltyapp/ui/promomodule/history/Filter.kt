/*
 * Shows a bottom sheet for editing a history filter by merchant, series, start date and end date,
 * then hands back the edited copy. Both spinners list an "all" entry followed by the given
 * entries, and onViewCreated preselects the positions whose ids match the incoming filter. Tapping
 * or focusing a date field opens a picker that writes the date as year-month-day text. On OK the
 * sheet reads the spinner positions and field texts at that moment, copies them into data, passes
 * the result to clickListener and closes; close and cancel just dismiss.
 */
package com.fennora.loyaltyapp.ui.promomodule.history

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import java.util.Calendar

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Promo.HistoryModel
import com.fennora.loyaltyapp.retrofit.model.Promo.MerchantHistoriModel
import com.fennora.loyaltyapp.retrofit.model.Promo.SeriesHistoriModel
import android.content.ContextWrapper

/**
 * data is never changed; only a copy of it reaches clickListener, so cancelling leaves the
 * caller's filter as it was.
 */
class Filter(
    val data: HistoryModel.Body,
    val series: List<SeriesHistoriModel.Data>,
    val merchants: List<MerchantHistoriModel.Data>,
    context: Context,
    val clickListener: (HistoryModel.Body) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(HistoryModel.Body(""), emptyList(), emptyList(), ContextWrapper(null), {})

    /**
     * Each open call builds a fresh dialog and overwrites the field, so these hold only the most
     * recent picker.
     */
    var pickerStart: DatePickerDialog? = null
    var pickerEnd: DatePickerDialog? = null

    // Both lists start with an "all" entry that has an empty id. They are built on first use, so
    // a sheet rebuilt without a real context closes before they are.
    val mySeries : List<SeriesHistoriModel.Data> by lazy { listOf(
        SeriesHistoriModel.Data(seriesId = "",
        seriesName = context.getString(R.string.semua))) + series }
    val myMerchants : List<MerchantHistoriModel.Data> by lazy { listOf(
        MerchantHistoriModel.Data(merchantId = "",
            merchantName = context.getString(R.string.semua)))+merchants }
    var pilihan = "id"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_promo_filter, container, false)
    }

    interface Listener {
        fun onSaveBahasa(position: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Labels are in the same order as myMerchants, so a spinner position indexes straight back
        // into that list when OK is pressed.
        val adapterMerchant = ArrayAdapter(requireContext(), R.layout.spinner_item, myMerchants.map {  it.merchantName }.toTypedArray()).also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        requireView().findViewById<android.widget.Spinner>(R.id.spMerchant).adapter = adapterMerchant

        val adapterSeries = ArrayAdapter(requireContext(), R.layout.spinner_item, mySeries.map {  it.seriesName }.toTypedArray()).also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        requireView().findViewById<android.widget.Spinner>(R.id.spSeries).adapter = adapterSeries

        // Stays -1 only when the filter carries a non-empty id that is missing from the list; a
        // null id becomes empty and matches the "all" entry at index 0.
        var precheckMechant = -1
        var precheckseries = -1

        // The labelled run lets return@breaking leave forEachIndexed at the first match, so with
        // duplicate ids the earliest position wins.
        run breaking@{
            myMerchants.forEachIndexed { index, data ->
                if(data.merchantId==this.data.merchantId?:""){
                    precheckMechant=index
                    return@breaking
                }
            }
        }
        run breaking@{
            mySeries.forEachIndexed { index, data ->
                if(data.seriesId==this.data.seriesId?:""){
                    precheckseries=index
                    return@breaking
                }
            }
        }

        requireView().findViewById<android.widget.Spinner>(R.id.spMerchant).setSelection(precheckMechant)
        requireView().findViewById<android.widget.Spinner>(R.id.spSeries).setSelection(precheckseries)
        // Dates are shown as stored in the filter, and a null date shows as an empty field.
        requireView().findViewById<EditText>(R.id.et_date_start).setText(this.data.startDate?:"")
        requireView().findViewById<EditText>(R.id.et_date_end).setText(this.data.endDate?:"")

        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnOk).setOnClickListener {
            val merchantPosition = requireView().findViewById<android.widget.Spinner>(R.id.spMerchant).selectedItemPosition
            val seriesPosition = requireView().findViewById<android.widget.Spinner>(R.id.spSeries).selectedItemPosition

            // copy keeps every other field of data; the dates go in as raw text, so an empty field
            // yields an empty string.
            this.clickListener(
                this.data.copy(
                    merchantId = myMerchants.get(merchantPosition).merchantId,
                    seriesId = mySeries.get(seriesPosition).seriesId,
                    startDate = requireView().findViewById<EditText>(R.id.et_date_start).text.toString(),
                    endDate = requireView().findViewById<EditText>(R.id.et_date_end).text.toString()
                )
            )
            dismiss()
        }

        // Focus and click both open the picker: the first tap on an unfocused field gives it focus
        // without a click, and later taps on the focused field arrive as clicks.
        requireView().findViewById<EditText>(R.id.et_date_start).setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                openDateStart()
            }
        }

        requireView().findViewById<EditText>(R.id.et_date_start).setOnClickListener {
            openDateStart()
        }

        requireView().findViewById<EditText>(R.id.et_date_end).setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                openDateEnd()
            }
        }

        requireView().findViewById<EditText>(R.id.et_date_end).setOnClickListener {
            openDateEnd()
        }
    }
    data class JangkaWaktu(val days: Int, val text: String)

    fun openDateStart(){
        /**
         * The picker always opens on today's date, not on the date already in the field.
         */
        val calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)

        /**
         * The picker's month is zero-based, hence m+1; month index 2 with day 5 gives year-03-05
         * after both are padded to two digits.
         */
        pickerStart = DatePickerDialog(requireContext(), DatePickerDialog.OnDateSetListener { _, y, m, d ->
            requireView().findViewById<EditText>(R.id.et_date_start).setText("$y-${(m+1).toString().padStart(2,'0')}-${d.toString().padStart(2,'0')}")
        }, year, month, day)

        pickerStart!!.show()
    }

    fun openDateEnd(){
        val calendar = Calendar.getInstance()
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)

        // Same steps as openDateStart, but the result goes into the end field.
        pickerEnd = DatePickerDialog(requireContext(), DatePickerDialog.OnDateSetListener { _, y, m, d ->
            requireView().findViewById<EditText>(R.id.et_date_end).setText("$y-${(m+1).toString().padStart(2,'0')}-${d.toString().padStart(2,'0')}")
        }, year, month, day)

        pickerEnd!!.show()
    }
}
