/*
 * Shows a weekly finance report with income and sales totals and a line chart of sales per week,
 * and lets the user change the date range or export the chart rows to a spreadsheet. The view
 * model is built in onCreate, and onCreateView wires all observers before starting the first load.
 * A range picked in the Filter dialog is written to viewModel.filter. That observer calls
 * loadList, and the list observer redraws the totals and the chart. getFilter supplies a default
 * range of the last 30 days until a filter exists.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.weekly

import android.app.DownloadManager
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.fennora.loyaltyapp.LangFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportFinanceWeeklyModel
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.ExportConfirm
import com.fennora.loyaltyapp.utils.Utils
import com.fennora.loyaltyapp.utils.getDaysAgo
import com.fennora.loyaltyapp.utils.getTimeNowFormatted

class ReportPosWeeklyFragment : LangFragment() {
    private lateinit var viewModel: ReportPosWeeklyViewModel
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    lateinit var scrollListener: RecyclerViewLoadMoreScroll

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory passes the application context rather than the fragment's, so the view model
        // can be kept across view recreation without holding the fragment.
        viewModel = ViewModelProvider(this, ReportPosWeeklyViewModelFactory(requireContext().applicationContext)).get(
            ReportPosWeeklyViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_report_pos_weekly, container, false)
        val aaChartView = view.findViewById<AAChartView>(R.id.aa_chart_view)
        val filterLayout = view.findViewById<LinearLayout>(R.id.filter)
        val tvIncome = view.findViewById<TextView>(R.id.tv_income)
        val tvSales = view.findViewById<TextView>(R.id.tv_sales)
        val exportLayout = view.findViewById<LinearLayout>(R.id.export)

        // Each result replaces both totals and the whole chart. The two lists are rebuilt for
        // every emission, so categories and points stay aligned by index.
        viewModel.list.observe(viewLifecycleOwner) {
            tvIncome.text = "Rp. ${Utils.getThousandFormat(it.data.grandTotalIncome)}"
            tvSales.text = it.data.grandTotalSales.toString()
            val data = it.data.chart
            val weeks = ArrayList<String>()
            val totalSales = ArrayList<Any>()
            weeks.clear()
            totalSales.clear()

            // For example, chart rows (week 1, 5 sales) and (week 2, 8 sales) give categories
            // ["1", "2"] and points [5, 8].
            for (a in data.indices) {
                weeks.add(data[a].week.toString())
                totalSales.add(data[a].totalSales)
            }

            val aaChartModel = AAChartModel()
                .chartType(AAChartType.Line)
                .categories(weeks.toTypedArray())
                .title(getString(R.string.report_finance_title))
                .subtitle(getString(R.string.weekly))
                .dataLabelsEnabled(true)
                .series(
                    arrayOf(
                        AASeriesElement()
                            .data(totalSales.toTypedArray())
                            .color("#0682C2"),
                    )
                )

            aaChartView.aa_drawChartWithChartModel(aaChartModel)

        }


        // The dialog is seeded with the current or default range. Its callback only sets
        // viewModel.filter, and the reload happens in the filter observer below.
        filterLayout.setOnClickListener {
            val prefrenceHelper = PreferencesHelper(requireContext())
            val body = getFilter()
            val dialog = Filter(body, requireContext()) { filter ->
                run {
                    viewModel.filter.value = filter
                }
            }
            dialog.show(parentFragmentManager, "ActionBottomDialog")
        }

        exportLayout.setOnClickListener {
            val alert = ExportConfirm(
                getString(R.string.pehatian),
                getString(R.string.alert_export_excel),
                object : ExportConfirm.OnOptionCLickListener {
                    override fun onConfirmClick() {
                        // Exports the last loaded chart rows. This is null when no result has
                        // arrived yet, and the value is passed on unchanged.
                        val data = viewModel.list.value?.data?.chart

                        val excelUtils = ExcelUtils()
                        val success =
                            excelUtils.exportDataIntoWorkbook(
                                requireContext(), "Report Finance Weekly.xls",
                                data
                            )
                        // The downloads folder is used here only to build the success message.
                        val directoryDownload =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        if (success) {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.export_success, directoryDownload.toString()),
                                Toast.LENGTH_SHORT
                            ).show()

                            // After a successful export, opens the system downloads screen so the
                            // user can find the file.
                            val downloadsIntent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                            startActivity(downloadsIntent)

                        } else {
                            Toast.makeText(requireContext(), getString(R.string.fail), Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            )
            alert.show(parentFragmentManager, "ActionBottomDialog")

        }

        // The progress bar is looked up through requireView on each change rather than kept in a
        // field.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                View.VISIBLE
            else requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        }

        // Every filter value set later triggers a reload. LiveData also redelivers the held filter
        // when a new view starts observing.
        viewModel.filter.observe(viewLifecycleOwner) {

            viewModel.loadList(it)

        }

        // An error already held when the view is created was shown before, so only later ones
        // are shown.
        val staleError = viewModel.error.value
        // The comparison is by identity, so an equal but newly parsed error is still shown.
        viewModel.error.observe(viewLifecycleOwner) {
            if (it !== staleError) Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
        }


        // Starts the first load with the current or default range. onResume loads again, and
        // loadList cancels any request still running, so only the latest one publishes.
        viewModel.loadList(getFilter())
        return view
    }

    /**
     * If no filter has been chosen, this builds Body(getDaysAgo(30), getTimeNowFormatted()).
     * Otherwise it returns the stored filter.
     */
    fun getFilter(): ReportFinanceWeeklyModel.Body {
        val filter = when (viewModel.filter.value) {
            null -> ReportFinanceWeeklyModel.Body(getDaysAgo(30), getTimeNowFormatted())
            else -> viewModel.filter.value
        }



        return filter as ReportFinanceWeeklyModel.Body
    }


    override fun onDestroy() {
        // Cancels any request still in flight so its callbacks don't write to LiveData after the
        // fragment is gone.
        viewModel.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        // Reloads on every resume, so returning to the screen refreshes the report with the same
        // range.
        viewModel.loadList(getFilter())
        super.onResume()
    }

}
