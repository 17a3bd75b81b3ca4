/*
 * Shows a bottom sheet for choosing a year, a start month and an end month as the filter of a
 * monthly best-seller report. The three lists fill three spinners with each entry's value, and the
 * entries whose ids match the current filter in data are preselected. On OK the chosen positions
 * are read back into the same lists, their ids are copied into a new data, and that is passed to
 * clickListener before the sheet closes. Close and cancel only dismiss, leaving the caller's
 * filter untouched.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.monthly

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportBestModel
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.monthly.ReportPosMonthlyFragment
import android.content.ContextWrapper

/**
 * The lists hold the options shown to the user, while data holds the filter currently in force;
 * clickListener receives the edited filter only when OK is pressed.
 */
class Filter(val data: ReportBestModel.BodyMonthly, val year: List<ReportPosMonthlyFragment.Model.ReportMonthly>, val startMonth: List<ReportPosMonthlyFragment.Model.ReportMonthly>, val endMonth: List<ReportPosMonthlyFragment.Model.ReportMonthly>,  context: Context,
                 val clickListener: ((ReportBestModel.BodyMonthly) -> Unit)) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(ReportBestModel.BodyMonthly(0, 0, 0), emptyList(), emptyList(), emptyList(), ContextWrapper(null), {})

    /**
     * Spinner positions map straight back into these lists, so adapter order and list order must
     * stay the same.
     */
    val myYear = year
    val myStartMonth = startMonth
    val myEndMonth = endMonth
    var pilihan = "id"
    var pickerStart: DatePickerDialog? = null
    var pickerEnd: DatePickerDialog? = null
    data class JangkaWaktu(val days: Int, val text: String)
    interface Listener {
        fun onSaveBahasa(position: Int)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_monthly_pos_report_filter, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null state means the system rebuilt the sheet with the empty defaults, so the
        // spinners would have nothing to show or select.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // startMonth spinner
        val startMonthName = myStartMonth.map{ it.value }.toTypedArray()
        val startMonthAdapter =  ArrayAdapter(
            requireContext(),R.layout.spinner_item,startMonthName
        )
        startMonthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.spStartMonth).adapter = startMonthAdapter


        // endMonth source
        val endMonthName = myEndMonth.map{ it.value }.toTypedArray()
        val endMonthAdapter =  ArrayAdapter(
            requireContext(),R.layout.spinner_item,endMonthName
        )
        endMonthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.spEndMonth).adapter = endMonthAdapter

        // year source
        val yearName = myYear.map{ it.value }.toTypedArray()
        val yearAdapter =  ArrayAdapter(
            requireContext(),R.layout.spinner_item,yearName
        )
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.spYear).adapter = yearAdapter

        // Each index stays -1 when no entry's id matches. return@run leaves the surrounding run at
        // the first match, so with duplicate ids the earliest one wins. For example, if
        // data.startMonth is 3 and the ids run 1 to 12 in order, startMonthIndex becomes 2.
        var startMonthIndex = -1
        run {
            myStartMonth.forEachIndexed { idx, month ->
                if (month.id == data.startMonth) {
                    startMonthIndex = idx
                    return@run
                }
            }
        }

        var endMonthIndex = -1
        run {
            myEndMonth.forEachIndexed { idx, month ->
                if (month.id == data.endMonth) {
                    endMonthIndex = idx
                    return@run
                }
            }
        }

        var yearIndex = -1
        run {
            myYear.forEachIndexed { idx, years ->
                if (years.id == data.year) {
                    yearIndex = idx
                    return@run
                }
            }
        }

        // An index of -1 is skipped, so an unmatched id leaves that spinner on its first entry.
        if (startMonthIndex >= 0) requireView().findViewById<Spinner>(R.id.spStartMonth).setSelection(startMonthIndex)
        if (endMonthIndex >= 0) requireView().findViewById<Spinner>(R.id.spEndMonth).setSelection(endMonthIndex)
        if (yearIndex >= 0) requireView().findViewById<Spinner>(R.id.spYear).setSelection(yearIndex)

        // Closing here never calls clickListener, so the caller keeps its old filter.
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            this.dismiss()
        }

        requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener {
            this.dismiss()
        }

        // These shadow the outer indices: the outer ones hold the initial match, and these hold
        // whatever the user has selected now.
        requireView().findViewById<Button>(R.id.btnOk).setOnClickListener {
            val startMonthIndex = requireView().findViewById<Spinner>(R.id.spStartMonth).selectedItemPosition
            val endMonthIndex = requireView().findViewById<Spinner>(R.id.spEndMonth).selectedItemPosition
            val yearIndex = requireView().findViewById<Spinner>(R.id.spYear).selectedItemPosition
            // copy keeps every other field of data and replaces only the three ids. For example,
            // if the year spinner is at position 1, year becomes myYear[1].id.
            val newData = data.copy(year = myYear[yearIndex].id, startMonth = myStartMonth[startMonthIndex].id, endMonth = myEndMonth[endMonthIndex].id)
            // The listener runs before dismiss, so the caller gets the new filter while the sheet
            // is still attached.
            clickListener.invoke(newData)
            this.dismiss()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


}
