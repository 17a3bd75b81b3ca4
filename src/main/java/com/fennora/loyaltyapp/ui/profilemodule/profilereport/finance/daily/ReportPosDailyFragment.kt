/*
 * Shows a daily finance report: a line chart of sales per date, grand totals for income and sales,
 * a date-range filter and an Excel export. The fragment gets its view model through a factory and
 * observes the view model's list, loading, filter and error LiveData for as long as the view
 * exists. It calls loadList with the current filter when the view is created, on every resume, and
 * whenever the filter changes. The filter sheet only writes the chosen range into the view model's
 * filter, and the filter observer turns that into a request. Export writes the chart rows already
 * loaded and does not fetch again.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.daily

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
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportFinanceDailyModel
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.ExportConfirm
import com.fennora.loyaltyapp.utils.ExcelUtils
import com.fennora.loyaltyapp.utils.Utils
import com.fennora.loyaltyapp.utils.getDaysAgo
import com.fennora.loyaltyapp.utils.getTimeNowFormatted

class ReportPosDailyFragment : LangFragment() {
    private lateinit var viewModel: ReportPosDailyViewModel
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory gets the application context, so the view model, which can outlive this
        // fragment's views, holds no activity context.
        val factory = ReportPosDailyViewModelFactory(requireContext().applicationContext)
        viewModel = ViewModelProvider(
            this,
            factory
        )[ReportPosDailyViewModel::class.java]

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_report_pos_daily, container, false)
        val aaChartView = view.findViewById<AAChartView>(R.id.aa_chart_view)
        val filter = view.findViewById<LinearLayout>(R.id.filter)
        val income = view.findViewById<TextView>(R.id.tv_income)
        val sales= view.findViewById<TextView>(R.id.tv_sales)
        val export = view.findViewById<LinearLayout>(R.id.export)


        // Each result rebuilds both arrays and redraws the whole chart. The arrays stay aligned by
        // index: for rows (A, 5) and (B, 8), the categories are [A, B] and the data is [5, 8].
        viewModel.list.observe(viewLifecycleOwner){
            income.text = "Rp. " + Utils.getThousandFormat(
                it.data.grandTotalIncome
            )
            sales.text = it.data.grandTotalSales.toString()
             val chart=it.data.chart
             val chartCategory:ArrayList<String> = ArrayList()
             val chartTrending: ArrayList<Any> = ArrayList()

            chartCategory.clear()
            chartTrending.clear()

            for(i in 0  until chart.size){
                chartCategory.add(chart[i].date)
                chartTrending.add(chart[i].totalSales)
            }
            //AA chart view
            val model=AAChartModel()
                .chartType(AAChartType.Line)
                .categories(chartCategory.toTypedArray())
                .title(getString(R.string.report_finance_title))
                .subtitle(getString(R.string.daily))
                .dataLabelsEnabled(true)
                .series(arrayOf(
                    AASeriesElement()
                        .data(chartTrending.toTypedArray()).color("#0682C2")
                ))

            aaChartView.aa_drawChartWithChartModel(model)

        }

        // The sheet starts from the current filter. The selection goes into viewModel.filter, and
        // the observer below then reloads.
        filter.setOnClickListener {
            val bottomSheetAction =
                Filter(getFilter(), requireContext()) { selectedData ->
                    viewModel.filter.value = selectedData

                }
            bottomSheetAction.show(
                parentFragmentManager,
                "ActionBottomDialog"
            )
        }

        export.setOnClickListener{
            val bottomSheet =ExportConfirm(getString(R.string.pehatian),getString(R.string.alert_export_excel) , object :
                ExportConfirm.OnOptionCLickListener {
                override fun onConfirmClick() {
                    // This is the last loaded chart. It is null if no load has succeeded yet and
                    // is passed on as it is. The toast names the public Downloads folder.
                    val data=viewModel.list.value?.data?.chart
                    val excelUtils = ExcelUtils()
                    val success = excelUtils.exportDataIntoWorkbook(requireContext(), "Report Finance Daily.xls", data)
                    val downloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    if (success) {
                        Toast.makeText(requireContext(), getString(R.string.export_success,downloadsFolder.toString()), Toast.LENGTH_SHORT).show()
                        val intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                        startActivity(intent)
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.fail), Toast.LENGTH_SHORT).show()
                    }
                }
            } )
            bottomSheet.show(
                parentFragmentManager,
                "ActionBottomDialog"
            )
        }
        // Looking up the progress bar on each emission works because observers on
        // viewLifecycleOwner only run while the view exists.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            }
        }
        // On observe, LiveData delivers a filter that is already set, so a recreated view reloads
        // with it as well as through the calls below and in onResume. Each call cancels the
        // previous request, so only the last one updates the list.
        viewModel.filter.observe(viewLifecycleOwner){
            viewModel.loadList(
                it

            )
        }
        // An error already held when the view is created was shown before, so only later ones
        // are shown.
        val staleError = viewModel.error.value
        // The comparison is by identity, so a new error object is shown even when its content
        // equals the old one.
        viewModel.error.observe(viewLifecycleOwner) {
            if (it !== staleError) Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
        }

        viewModel.loadList(
            getFilter()
        )
        return view
    }

    override fun onResume() {
        // Reloads on every return to the foreground, for example after leaving for the downloads
        // screen opened by export.
        viewModel.loadList(
            getFilter()
        )
        super.onResume()
    }

    /**
     * Uses the chosen filter, or when none has been set yet, a range from getDaysAgo(7) to the
     * current time.
     */
    fun getFilter(): ReportFinanceDailyModel.Body {
        return viewModel.filter.value
            ?: ReportFinanceDailyModel.Body(


                getDaysAgo(7),
                getTimeNowFormatted()
            )

    }


    /**
     * Cancels any request still in flight once the fragment is destroyed.
     */
    override fun onDestroy() {
        viewModel.dispose()
        super.onDestroy()
    }


}
