/*
 * Shows a bottom sheet for choosing a month range and a year for a monthly profit report filter.
 * The three lists given to the constructor fill three spinners by each entry's value. Each spinner
 * starts at the entry whose id matches the incoming filter. Pressing OK maps each spinner's
 * position back into the same list to get an id, builds a copy of the filter with those ids,
 * passes it to the callback and closes the sheet. The close and cancel buttons close it without
 * calling back.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.monthly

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
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportProfitModel
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.monthly.ReportPosMonthlyFragment
import android.content.ContextWrapper

/**
 * The context parameter is not stored; the spinners use requireContext() once the sheet is
 * attached.
 */
class Filter(
    val data: ReportProfitModel.BodyMonthly,
    val year: List<ReportPosMonthlyFragment.Model.ReportMonthly>,
    val startMonth: List<ReportPosMonthlyFragment.Model.ReportMonthly>,
    val endMonth: List<ReportPosMonthlyFragment.Model.ReportMonthly>,
    context: Context,
    val clickListener: (ReportProfitModel.BodyMonthly) -> Unit
) : BottomSheetDialogFragment() {

    /**
     * For the system, which rebuilds a shown sheet this way after a rotation or process restore;
     * onCreate then closes it, since what it was given is gone.
     */
    constructor() : this(ReportProfitModel.BodyMonthly(0, 0, 0), emptyList(), emptyList(), emptyList(), ContextWrapper(null), {})

    /**
     * These are the constructor's lists. A spinner position indexes them directly, so their order
     * must match the adapters built from them.
     */
    val myStartMonth = startMonth
    val myEndMonth = endMonth
    val myYear = year

    data class JangkaWaktu(
        val days: Int,
        val text: String
    )

    var pickerStart: DatePickerDialog? = null
    var pickerEnd: DatePickerDialog? = null
    var pilihan: String = "id"

    interface Listener {

        fun onSaveBahasa(position: Int)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.bottom_monthly_pos_report_filter, container, false)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Each row shows an entry's value in list order, so row n maps back to entry n of the list
        // it came from.
        view.findViewById<Spinner>(R.id.spStartMonth).adapter =
            ArrayAdapter(requireContext(), R.layout.spinner_item, myStartMonth.map { it.value }
                .toTypedArray()).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }

        view.findViewById<Spinner>(R.id.spEndMonth).adapter =
            ArrayAdapter(requireContext(), R.layout.spinner_item, myEndMonth.map { it.value }
                .toTypedArray()).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }

        view.findViewById<Spinner>(R.id.spYear).adapter =
            ArrayAdapter(requireContext(), R.layout.spinner_item, myYear.map { it.value }
                .toTypedArray()).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }

        // indexOfFirst gives -1 when no entry's id equals the current filter value; the spinner
        // then keeps its first entry.
        val posSm = myStartMonth.indexOfFirst { it.id==data.startMonth }
        val posEm = myEndMonth.indexOfFirst { it.id==data.endMonth }
        val posYr = myYear.indexOfFirst { it.id==data.year }

        // Selections are set only after the adapters exist. A -1 index is skipped, so setSelection
        // never gets an invalid position.
        if (posSm >= 0) view.findViewById<Spinner>(R.id.spStartMonth).setSelection(posSm)
        if (posEm >= 0) view.findViewById<Spinner>(R.id.spEndMonth).setSelection(posEm)
        if (posYr >= 0) view.findViewById<Spinner>(R.id.spYear).setSelection(posYr)


        view.findViewById<ImageView>(R.id.btnClose).setOnClickListener { this.dismiss() }
        view.findViewById<Button>(R.id.btnBatal).setOnClickListener { this.dismiss() }
        view.findViewById<Button>(R.id.btnOk).setOnClickListener {

            val posSm = view.findViewById<Spinner>(R.id.spStartMonth).selectedItemPosition
            val posEm = view.findViewById<Spinner>(R.id.spEndMonth).selectedItemPosition
            val posYr = view.findViewById<Spinner>(R.id.spYear).selectedItemPosition

            // copy keeps every other field of the incoming filter and replaces only the three ids.
            // For example, start row 0, end row 2 and year row 1 give startMonth =
            // myStartMonth[0].id, endMonth = myEndMonth[2].id and year = myYear[1].id.
            val data = data.copy(
                year = myYear[posYr].id,
                startMonth = myStartMonth[posSm].id,
                endMonth = myEndMonth[posEm].id
            )

            // The callback gets the new copy, while this sheet's data property keeps the filter it
            // was given.
            clickListener(data)

            // dismiss runs only after the callback returns, so the new filter is delivered before
            // the sheet closes.
            this.dismiss()
        }


    }


    /**
     * This only forwards to the superclass and does nothing with the context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


}
