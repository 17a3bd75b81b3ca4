/*
 * Shows a bottom sheet where the user picks a start month, an end month and a year for the monthly
 * finance report. Each of the three option lists backs a spinner that shows the entries' values.
 * The spinner is preselected at the entry whose id matches the current filter in data. On OK, each
 * spinner's position is mapped back to an id in the same list, and a copy of data carrying those
 * ids goes to clickListener before the sheet closes. Close and cancel only dismiss. Positions
 * index straight into the lists, so each adapter must keep the order of its list.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.monthly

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
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportFinanceMonthlyModel
import android.content.ContextWrapper

class Filter(
    val data:ReportFinanceMonthlyModel.Body,
    val year: List<ReportPosMonthlyFragment.Model.ReportMonthly>,
    val startMonth: List<ReportPosMonthlyFragment.Model.ReportMonthly>,
    val endMonth: List<ReportPosMonthlyFragment.Model.ReportMonthly>,
    context: Context,
    val clickListener: (ReportFinanceMonthlyModel.Body)->Unit
) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(ReportFinanceMonthlyModel.Body(0, 0, 0), emptyList(), emptyList(), emptyList(), ContextWrapper(null), {})

    var pickerStart: DatePickerDialog? = null
    var pickerEnd: DatePickerDialog? = null

    var pilihan = "id"

    /**
     * These are the same lists the constructor received. Both the adapters and the OK handler read
     * them.
     */
    val myYear = year
    val myStartMonth = startMonth
    val myEndMonth = endMonth

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view ids looked up in onViewCreated come from this layout.
        return inflater.inflate(R.layout.bottom_monthly_pos_report_filter, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh show passes a null bundle. Only a system-recreated instance has one.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        //adapter
        val start = myStartMonth.map { i-> i.value }.toTypedArray()
        // The adapter is built by mapping the list in order, so adapter position i always matches
        // myStartMonth[i]. The same holds for the end-month and year spinners.
        val adapterStart = ArrayAdapter(requireContext(), R.layout.spinner_item, start)
        adapterStart.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.spStartMonth).adapter = adapterStart

        val end = myEndMonth.map { i-> i.value }.toTypedArray()
        val adapterEnd = ArrayAdapter(requireContext(), R.layout.spinner_item, end)
        adapterEnd.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.spEndMonth).adapter = adapterEnd

        val yr = myYear.map { i-> i.value }.toTypedArray()
        val adapterYR = ArrayAdapter(requireContext(), R.layout.spinner_item, yr)
        adapterYR.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.spYear).adapter = adapterYR

        // Preselects the entry whose id matches the current filter. indexOfFirst gives -1 when no
        // entry matches; the first entry is selected then.
        requireView().findViewById<Spinner>(R.id.spStartMonth).setSelection(myStartMonth.indexOfFirst { i-> i.id==data.startMonth  }.coerceAtLeast(0))
        requireView().findViewById<Spinner>(R.id.spEndMonth).setSelection(myEndMonth.indexOfFirst { i-> i.id==data.endMonth  }.coerceAtLeast(0))
        requireView().findViewById<Spinner>(R.id.spYear).setSelection(myYear.indexOfFirst { i-> i.id==data.year  }.coerceAtLeast(0))

        // Close and cancel never call clickListener, so the caller's filter stays as it was.
        requireView().findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(R.id.btnOk).setOnClickListener {
            // For example, if the third start-month entry is shown, selectStart is 2 and
            // myStartMonth[2].id becomes the new startMonth.
            val selectStart = requireView().findViewById<Spinner>(R.id.spStartMonth).selectedItemPosition
            val selectEnd = requireView().findViewById<Spinner>(R.id.spEndMonth).selectedItemPosition
            val selectYear = requireView().findViewById<Spinner>(R.id.spYear).selectedItemPosition

            // copy keeps every other field of data. The listener runs before the sheet is
            // dismissed.
            clickListener.invoke(
                data.copy(
                    year = myYear[selectYear].id,
                    startMonth = myStartMonth[selectStart].id,
                    endMonth = myEndMonth[selectEnd].id
                )
            )
            dismiss()
        }
    }

    /**
     * This adds nothing beyond the superclass behaviour.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Pairs a day count with a display text.
     */
    data class JangkaWaktu(
        val days: Int,
        val text: String
    )

    /**
     * Declares a single callback that receives an integer position.
     */
    interface Listener {
        fun onSaveBahasa(position: Int)
    }

}
