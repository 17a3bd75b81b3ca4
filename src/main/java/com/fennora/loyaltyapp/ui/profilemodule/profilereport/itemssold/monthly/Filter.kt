/*
 * Shows a bottom sheet where the user picks a start month, an end month and a year from three
 * lists passed in by the caller. Each spinner shows the lists' value labels, and an entry is
 * preselected when its id matches the current BodyMonthly. On OK, the selected spinner positions
 * are mapped back to ids through the same lists. A copy of data carrying those ids goes to
 * clickListener before the sheet closes.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold.monthly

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
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportSalesModel
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.monthly.ReportPosMonthlyFragment
import android.content.ContextWrapper

class Filter(val data: ReportSalesModel.BodyMonthly,
             val year: List<ReportPosMonthlyFragment.Model.ReportMonthly>,
             val startMonth: List<ReportPosMonthlyFragment.Model.ReportMonthly>,
             val endMonth: List<ReportPosMonthlyFragment.Model.ReportMonthly>,
             context: Context,
             val clickListener:(data: ReportSalesModel.BodyMonthly) -> Unit
            ) : BottomSheetDialogFragment(){

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(ReportSalesModel.BodyMonthly(0, 0, 0), emptyList(), emptyList(), emptyList(), ContextWrapper(null), {})

    var pilihan = "id"
    /**
     * These aliases are the lists the spinners are built from, so a spinner position is also an
     * index into the matching list.
     */
    val myYear = year
    val myStartMonth = startMonth
    val myEndMonth = endMonth
    var pickerStart : DatePickerDialog? = null
    var pickerEnd : DatePickerDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_monthly_pos_report_filter, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        //spinner
        val spStartMonth: Spinner = requireView().findViewById(R.id.spStartMonth)
        // Labels are added in list order, so position i shows myStartMonth[i].value; the OK
        // handler relies on this to turn a position back into an id.
        val startMonthArray = Array<String>(myStartMonth.size, {myStartMonth[it].value})
        val aStartMonth = ArrayAdapter(requireContext(), R.layout.spinner_item, startMonthArray)
        aStartMonth.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spStartMonth.adapter = aStartMonth

        val spEndMonth: Spinner = requireView().findViewById(R.id.spEndMonth)
        val endMonthArray = Array<String>(myEndMonth.size, {myEndMonth[it].value})
        val aEndMonth = ArrayAdapter(requireContext(), R.layout.spinner_item, endMonthArray)
        aEndMonth.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spEndMonth.adapter = aEndMonth

        val spYear: Spinner = requireView().findViewById(R.id.spYear)
        val yearArray = Array<String>(myYear.size, {myYear[it].value})
        val aYear = ArrayAdapter(requireContext(), R.layout.spinner_item, yearArray)
        aYear.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spYear.adapter = aYear

        // preselect the current filter values
        spStartMonth.setSelection(myStartMonth.indexOfFirst { it.id == data.startMonth }.coerceAtLeast(0))
        // Matching is by id, not by the shown label; indexOfFirst yields -1 when the current id is
        // not in the list, and the first entry is selected then.
        spEndMonth.setSelection(myEndMonth.indexOfFirst { it.id == data.endMonth }.coerceAtLeast(0))
        // For example, with year ids [5, 6, 7] and data.year 6, position 1 is selected; with
        // data.year 9, indexOfFirst gives -1, which is raised to 0.
        spYear.setSelection(myYear.indexOfFirst { it.id == data.year }.coerceAtLeast(0))

        //listener
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener { dismiss() }
        requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener { dismiss() }
        requireView().findViewById<Button>(R.id.btnOk).setOnClickListener {
            // Each list must hold at least one entry; an empty spinner reports a position of -1,
            // and indexing a list with it would throw.
            val startPos = spStartMonth.selectedItemPosition
            val endPos = spEndMonth.selectedItemPosition
            val yearPos = spYear.selectedItemPosition
            // Only the three ids are replaced; copy carries every other field of data over
            // unchanged.
            val result = data.copy(year = myYear[yearPos].id, startMonth = myStartMonth[startPos].id, endMonth = myEndMonth[endPos].id)
            // The callback runs before dismiss, so the caller gets the result while the sheet is
            // still attached.
            clickListener(result)
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    interface Listener {
        fun onSaveBahasa(position: Int)
    }

    /**
     * A day count paired with a text label.
     */
    data class JangkaWaktu(
        val days: Int,
        val text: String
    )
}
