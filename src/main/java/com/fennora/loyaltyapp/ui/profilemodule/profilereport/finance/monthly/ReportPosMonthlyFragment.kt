/*
 * Shows a monthly finance report as a line chart of total sales per month, with grand totals of
 * income and sales, all loaded through ReportPosMonthlyViewModel. Data flows in one direction: a
 * filter written to viewModel.filter triggers loadList, and the resulting list emission redraws
 * the chart and the totals. When no filter is set, getFilter falls back to January through the
 * current month of the current year. Data loads when the view is created and again on each
 * onResume. Export writes the loaded chart rows to an .xls workbook after the user confirms.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.monthly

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
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportFinanceMonthlyModel
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.ExportConfirm
import com.fennora.loyaltyapp.utils.Utils

import java.util.ArrayList
import java.util.Calendar

class ReportPosMonthlyFragment: LangFragment(){
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    /**
     * Refilled on every filter click and cleared first, so repeated clicks do not pile up
     * duplicate years.
     */
    private var listYear: MutableList<Model.ReportMonthly> = ArrayList()
    private var listStartMonth: List<Model.ReportMonthly> = ArrayList()
    private var listEndMonth: List<Model.ReportMonthly> = ArrayList()

    lateinit var viewModel: ReportPosMonthlyViewModel
    /**
     * The view model is scoped to the fragment rather than its view, so it survives view
     * recreation; the factory receives the application context, not the fragment's.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ReportPosMonthlyViewModelFactory(requireContext().applicationContext)
        ).get(ReportPosMonthlyViewModel::class.java)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_report_pos_monthly, container, false)
        val aaChartView = v.findViewById<AAChartView>(R.id.aa_chart_view)
        val filter = v.findViewById<LinearLayout>(R.id.filter)
        val tvIncome = v.findViewById<TextView>(R.id.tv_income)
        val tvSales = v.findViewById<TextView>(R.id.tv_sales)
        val export = v.findViewById<LinearLayout>(R.id.export)

        // Each emission rebuilds the whole chart; month and total stay index-aligned, so category
        // i labels point i. For example, three chart rows give three categories and three points.
        viewModel.list.observe(viewLifecycleOwner){
            tvIncome.text = "Rp. "+ Utils.getThousandFormat(it.data.grandTotalIncome)
            tvSales.text = it.data.grandTotalSales.toString()
            val chart = it.data.chart
            val month = ArrayList<String>()
            val total = ArrayList<Any>()
            month.clear()
            total.clear()
            for (i in 0 until chart.size) {
                month.add(chart[i].month)
                total.add(chart[i].totalSales)
            }
            val aaChartModel : AAChartModel = AAChartModel()
                .chartType(AAChartType.Line)
                .categories(month.toTypedArray())
                .title(getString(R.string.report_finance_title))
                .subtitle(getString(R.string.monthly))
                .dataLabelsEnabled(true)
                .series(
                    arrayOf(
                        AASeriesElement()
                            .data(total.toTypedArray())
                            .color("#0682C2")
                    ),
                )
            aaChartView.aa_drawChartWithChartModel(aaChartModel)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                // The progress bar is looked up through requireView on each emission instead of
                // being cached.
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            }
        }
        filter.setOnClickListener {
            // The lists are rebuilt on every click, so month names always come from the current
            // string resources.
            val now = Calendar.getInstance()
            val year: Int = now.get(Calendar.YEAR)

            listYear.clear()
            listStartMonth = listOf(
                Model.ReportMonthly(1, getString(R.string.januari)),
                Model.ReportMonthly(2, getString(R.string.februari)),
                Model.ReportMonthly(3, getString(R.string.maret)),
                Model.ReportMonthly(4, getString(R.string.april)),
                Model.ReportMonthly(5, getString(R.string.mei)),
                Model.ReportMonthly(6, getString(R.string.juni)),
                Model.ReportMonthly(7, getString(R.string.juli)),
                Model.ReportMonthly(8, getString(R.string.agustus)),
                Model.ReportMonthly(9, getString(R.string.september)),
                Model.ReportMonthly(10, getString(R.string.oktober)),
                Model.ReportMonthly(11, getString(R.string.november)),
                Model.ReportMonthly(12, getString(R.string.desember))
            )
            // Both pickers share the same twelve entries, and the end-month list is the same list
            // instance as the start-month list.
            listEndMonth = listStartMonth
            // Years from the current one back to 1900
            for (i in year downTo 1900) {
                // The list is newest-first, so its first entry is the current year.
                listYear.add(Model.ReportMonthly(i, "$i"))
            }
            val modal = Filter(
                getFilter(),
                listYear,
                listStartMonth,
                listEndMonth,
                requireContext()
            ) {
                // Setting the filter fires the observer registered below, which calls loadList;
                // getFilter also returns this value from then on.
                viewModel.filter.value = it
            }
            modal.show(parentFragmentManager, "ActionBottomDialog")
        }
        export.setOnClickListener {
            val modal = ExportConfirm(getString(R.string.pehatian),getString(R.string.alert_export_excel), object : ExportConfirm.OnOptionCLickListener{
                override fun onConfirmClick() {
                    val excelUtils = ExcelUtils()
                    // This is null when nothing has loaded yet; it is passed on unchanged.
                    val data = viewModel.list.value?.data?.chart
                    val success = excelUtils.exportDataIntoWorkbook(requireContext(), "Report Finance Monthly.xls", data)
                    val downloadsDirectory =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    // On success the toast shows the public Downloads path, and then the system
                    // downloads screen opens.
                    if (success) {
                        Toast.makeText(requireContext(), getString(R.string.export_success, "${downloadsDirectory}"), Toast.LENGTH_SHORT).show()

                        val downloadsIntent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                        startActivity(downloadsIntent)
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.fail), Toast.LENGTH_SHORT).show()
                    }
                }
            })
            modal.show(parentFragmentManager, "ActionBottomDialog")
        }
        // LiveData sends its current value to a newly attached observer, so an existing filter
        // also triggers loadList when the view is recreated.
        viewModel.filter.observe(viewLifecycleOwner){
            viewModel.loadList(it)
        }
        // An error already held when the view is created was shown before, so only later ones
        // are shown.
        val staleError = viewModel.error.value
        viewModel.error.observe(viewLifecycleOwner, {
            // The check uses identity (!==), so a new error object is shown even when it equals
            // the stale one.
            if (it !== staleError) Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
        })

        // This first load uses the stored filter or, when none is set, the default range from
        // getFilter.
        viewModel.loadList(getFilter())
        return v
    }
    /**
     * Holds id/value pairs for the pickers: a month number with its name, or a year with its text.
     */
    object Model {
        data class ReportMonthly(
            val id: Int,
            val value: String
        )
    }

    /**
     * Disposal is tied to the fragment's lifetime, not its view's, which matches the view model's
     * scope.
     */
    override fun onDestroy() {
        viewModel.dispose()
        super.onDestroy()
    }
    /**
     * Calendar.MONTH is zero-based, hence the +1. In March it returns 2, so the default range is
     * months 1 to 3 of the current year.
     */
    fun getFilter(): ReportFinanceMonthlyModel.Body{
        val currentDateTime = Calendar.getInstance()
        val year : Int = currentDateTime.get(Calendar.YEAR)
        val month : Int = currentDateTime.get(Calendar.MONTH) + 1

        return viewModel.filter.value ?: ReportFinanceMonthlyModel.Body(
            year = year,
            startMonth = 1,
            endMonth = month
        )
    }
    /**
     * Reloads with the current filter each time the screen returns to the foreground, on top of
     * the load in onCreateView.
     */
    override fun onResume() {
        viewModel.loadList(getFilter())
        super.onResume()
    }
}
