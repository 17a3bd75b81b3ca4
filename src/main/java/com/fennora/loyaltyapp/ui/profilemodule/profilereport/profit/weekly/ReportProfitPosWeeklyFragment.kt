/*
 * Shows a weekly profit report: totals in three text views and the product rows in a recycler. It
 * fetches everything through ReportProfitPosWeeklyViewModel, which it gets in onCreate and
 * observes once the view exists. The list, error and loading observers all read the shared adapter
 * field, so they act on whichever adapter the latest result installed. The filter dialog writes a
 * new range into the view model's filter, and that observer clears the rows and reloads. Export
 * writes the last received products to an xls file through ExcelUtils.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.weekly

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.LangFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportProfitModel
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.ExportConfirm
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.ExcelUtils
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.daily.ReportProfitPosDailyAdapter
import com.fennora.loyaltyapp.utils.Utils
import com.fennora.loyaltyapp.utils.getDaysAgo
import com.fennora.loyaltyapp.utils.getTimeNowFormatted

class ReportProfitPosWeeklyFragment : LangFragment() {
    lateinit var viewModel: ReportProfitPosWeeklyViewModel
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    /**
     * Starts empty, so the adapter made in onCreate shows no rows until the first result arrives.
     */
    var items : List<ReportProfitModel.Products> = ArrayList<ReportProfitModel.Products>()
    lateinit var adapter : ReportProfitPosDailyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory gets the application context rather than the fragment's, and the view model
        // hands it to RertrofitClient.createPos.
        viewModel = ViewModelProvider(this, ReportProfitPosWeeklyViewModelFactory(requireContext().applicationContext)).get(ReportProfitPosWeeklyViewModel::class.java)
        adapter = ReportProfitPosDailyAdapter(items)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_report_profit_pos_weekly, container, false)
        var tvAmountProfit = view.findViewById<TextView>(R.id.tv_amount_profit)
        var tvSales = view.findViewById<TextView>(R.id.tv_sales)
        var tvFund = view.findViewById<TextView>(R.id.tv_fund)
        var llFilter = view.findViewById<LinearLayout>(R.id.filter)
        var llExport = view.findViewById<LinearLayout>(R.id.export)

        // Each result replaces the adapter with a new one over its products, and the error and
        // loading observers then read this new adapter's itemCount.
        viewModel.list.observe(viewLifecycleOwner) {
            tvAmountProfit.text = "Rp. " + Utils.getThousandFormat(it.data.grandTotalProfit)
            tvSales.text = "Rp. " + Utils.getThousandFormat(it.data.grandTotalSales)
            tvFund.text = "Rp. " + Utils.getThousandFormat(it.data.grandTotalFund)
            adapter = ReportProfitPosDailyAdapter(it.data.products)
            adapter.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.rv_profit_daily).layoutManager =
                LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(R.id.rv_profit_daily).adapter = adapter
            // Empty results show textNotFound instead of an empty list.
            if (adapter.itemCount == 0){
                requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            }
            else{
                requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        }

        // Errors surface only while no rows are shown; if earlier rows are still listed, the
        // failure is not displayed.
        viewModel.error.observe(viewLifecycleOwner) {
            if (adapter.itemCount == 0){
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.textNotFound).text = it.message
            }
        }

        // The full-screen progress bar appears only when the list is empty, on a first load or
        // after a filter change cleared it; otherwise the adapter shows its own loading row.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                if (adapter.itemCount == 0) {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
                }
                //not first load = need show additional load view
                else {
                    adapter.addLoadingView()
                }
            } else {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                adapter.removeLoadingView()
            }
        }

        llFilter.setOnClickListener {
            PreferencesHelper(requireContext())
            // The dialog is seeded with the current or default range; picking a range sets
            // viewModel.filter, which triggers the observer below.
            val filterDialog = com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.daily.Filter(
                getFilter(),
                requireContext()
            ) {
                viewModel.filter.value = it
            }
            filterDialog.show(
                parentFragmentManager,
                "ActionBottomDialog"
            )
        }

        llExport.setOnClickListener {
            val title =  getString(R.string.pehatian)
            val description = getString(R.string.alert_export_excel)

            val exportConfirm = ExportConfirm(title, description, object :
                ExportConfirm.OnOptionCLickListener{
                override fun onConfirmClick() {
                    // Exports the products of the last successful result; this is null if no
                    // result has arrived yet.
                    val list = viewModel.list.value?.data?.products

                    val success = ExcelUtils().exportDataIntoWorkbook(requireContext(),"Report Profit Weekly.xls", list)
                    val downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    if (success) {
                        Toast.makeText(requireContext(), getString(R.string.export_success,downloadDirectory.toString()), Toast.LENGTH_SHORT).show()
                        // Opens the system Downloads view by its action string once the file is
                        // written.
                        val downloadsIntent = Intent("android.intent.action.VIEW_DOWNLOADS")
                        startActivity(downloadsIntent)
                    } else {
                        Toast.makeText(requireContext(),getString(R.string.fail) , Toast.LENGTH_SHORT).show()
                    }
                }
            })
            exportConfirm.show(parentFragmentManager, "ActionBottomDialog")
        }

        // Clearing the rows first lets the loading observer see an empty adapter and show the full
        // progress bar. LiveData also delivers an already set filter when the view is recreated,
        // so this observer reloads then too.
        viewModel.filter.observe(viewLifecycleOwner) {
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            viewModel.loadList(it)
        }

        // The first load uses the saved filter or the default range; onResume calls loadList
        // again, and loadList cancels this request, so only the later result arrives.
        viewModel.loadList(getFilter())

        return view
    }

    /**
     * Returns the last chosen range; before any filter is picked it builds a default from
     * getDaysAgo(30) up to getTimeNowFormatted().
     */
    fun getFilter(): ReportProfitModel.Body {
        return viewModel.filter.value
            ?: ReportProfitModel.Body(
                getDaysAgo(30),
                getTimeNowFormatted()
            )
    }

    /**
     * Cancels any request still running before the fragment goes away.
     */
    override fun onDestroy() {
        viewModel.dispose()
        super.onDestroy()
    }

    /**
     * Reloads on every return to the screen, so the report reflects data changed elsewhere.
     */
    override fun onResume() {
        viewModel.loadList(getFilter())
        super.onResume()
    }
}
