/*
 * Shows a monthly profit report: three grand totals prefixed with "Rp. ", a product list in a
 * RecyclerView, a filter bottom sheet and an Excel export. The ViewModel holds the data, and the
 * fragment observes its list, error, loading and filter LiveData and calls loadList. Choosing a
 * filter writes to viewModel.filter. The observer on that value clears the shown rows and reloads.
 * Each list emission rebuilds the adapter and toggles the empty-state text. getFilter supplies the
 * request body while no filter has been chosen, and the export reads whatever list the ViewModel
 * last delivered.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.monthly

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.LangFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportProfitModel
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.ExportConfirm
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.monthly.ReportPosMonthlyFragment
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.ExcelUtils
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.daily.ReportProfitPosDailyAdapter
import com.fennora.loyaltyapp.utils.Utils
import java.util.ArrayList
import java.util.Calendar

class ReportProfitPosMonthlyFragment : LangFragment() {

    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var adapter: ReportProfitPosDailyAdapter
    internal lateinit var viewModel: ReportProfitPosMonthlyViewModel
    /**
     * Only the initial empty list given to the first adapter; list emissions build new adapters
     * from the response and never write here.
     */
    var items: List<ReportProfitModel.Products> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory receives the application context, which outlives this fragment.
        val factory = ReportProfitPosMonthlyViewModelFactory(requireContext().applicationContext)
        viewModel = ViewModelProvider(this, factory).get(ReportProfitPosMonthlyViewModel::class.java)

        // Created here so the loading and error observers, which read adapter.itemCount, have an
        // adapter before the first list arrives.
        adapter = ReportProfitPosDailyAdapter(items)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_report_profit_pos_monthly, container, false)
        val tvAmountProfit = view.findViewById<TextView>(R.id.tv_amount_profit)
        val tvSales = view.findViewById<TextView>(R.id.tv_sales)
        val tvFund = view.findViewById<TextView>(R.id.tv_fund)
        val filter = view.findViewById<LinearLayout>(R.id.filter)
        val export = view.findViewById<LinearLayout>(R.id.export)

        // Each response swaps in a fresh adapter and reassigns the layout manager, so the adapter
        // field refers to the rows on screen; the loading and filter handlers below act on that
        // current adapter.
        viewModel.list.observe(viewLifecycleOwner) {
            tvAmountProfit.text = "Rp. " + Utils.getThousandFormat(it.data.grandTotalProfit)
            tvSales.text = "Rp. " + Utils.getThousandFormat(it.data.grandTotalSales)
            tvFund.text = "Rp. " + Utils.getThousandFormat(it.data.grandTotalFund)

            adapter = ReportProfitPosDailyAdapter(it.data.products)
            adapter.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.rv_profit_daily).layoutManager =
                LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(R.id.rv_profit_daily).adapter = adapter

            // An empty products list shows the not-found text instead of rows.
            if (adapter.itemCount == 0) {
                requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            // The message replaces the progress bar only when no rows are shown; with rows already
            // present the list stays and the error text is not displayed.
            if (adapter.itemCount == 0) {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.textNotFound).text = it.message
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // An empty list gets the full-screen progress bar, while a non-empty one gets a
            // loading row appended by the adapter; both are cleared when loading ends.
            if (it) {
                if (adapter.itemCount == 0) {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
                } else {
                    adapter.addLoadingView()
                }
            } else {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                adapter.removeLoadingView()
            }
        }

        filter.setOnClickListener {
            val c = Calendar.getInstance()
            val yearNow = c.get(Calendar.YEAR)

            // The year list is appended to on every click, so clearing it first keeps a second tap
            // from listing each year twice.
            listYear.clear()
            val month = listOf(
                ReportPosMonthlyFragment.Model.ReportMonthly(1, getString(R.string.januari)),
                ReportPosMonthlyFragment.Model.ReportMonthly(2, getString(R.string.februari)),
                ReportPosMonthlyFragment.Model.ReportMonthly(3, getString(R.string.maret)),
                ReportPosMonthlyFragment.Model.ReportMonthly(4, getString(R.string.april)),
                ReportPosMonthlyFragment.Model.ReportMonthly(5, getString(R.string.mei)),
                ReportPosMonthlyFragment.Model.ReportMonthly(6, getString(R.string.juni)),
                ReportPosMonthlyFragment.Model.ReportMonthly(7, getString(R.string.juli)),
                ReportPosMonthlyFragment.Model.ReportMonthly(8, getString(R.string.agustus)),
                ReportPosMonthlyFragment.Model.ReportMonthly(9, getString(R.string.september)),
                ReportPosMonthlyFragment.Model.ReportMonthly(10, getString(R.string.oktober)),
                ReportPosMonthlyFragment.Model.ReportMonthly(11, getString(R.string.november)),
                ReportPosMonthlyFragment.Model.ReportMonthly(12, getString(R.string.desember)),
            )
            listStartMonth = month
            listEndMonth = month
            // Newest year first, down to 1900, so the count grows by one each calendar year.
            for (i in yearNow downTo 1900) {
                listYear.add(ReportPosMonthlyFragment.Model.ReportMonthly(i, "$i"))
            }

            // The dialog result goes into viewModel.filter rather than straight to loadList, so
            // the filter observer below performs the reload and getFilter afterwards returns the
            // chosen values.
            Filter(
                getFilter(),
                listYear,
                listStartMonth,
                listEndMonth,
                requireContext()
            ) { viewModel.filter.value = it }.show(parentFragmentManager, "ActionBottomDialog")
        }

        export.setOnClickListener {
            val exportConfirm = ExportConfirm(
                getString(R.string.pehatian),
                getString(R.string.alert_export_excel),
                object : ExportConfirm.OnOptionCLickListener {
                    override fun onConfirmClick() {
                        // Null while no response has arrived yet; it is passed on as is to the
                        // export.
                        val listData = viewModel.list.value?.data?.products
                        val success = ExcelUtils().exportDataIntoWorkbook(
                            requireContext(), "Report Profit Monthly.xls", listData
                        )
                        val directory =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        if (success) {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.export_success, directory.toString()),
                                Toast.LENGTH_SHORT
                            ).show()
                            // Opens the system downloads screen after a successful export so the
                            // file can be found.
                            val intent: Intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                            startActivity(intent)
                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.fail),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                })
            exportConfirm.show(parentFragmentManager, "ActionBottomDialog")
        }

        viewModel.filter.observe(viewLifecycleOwner) {
            // Empties the shown rows before requesting the new period, so figures from the
            // previous filter are not left in the list while loading.
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            viewModel.loadList(it)
        }

        // The first request uses getFilter, which falls back to the default period when no filter
        // is set.
        viewModel.loadList(getFilter())
        return view
    }

    override fun onResume() {
        // Reloads with the current filter every time the fragment resumes, so returning to the
        // screen refreshes the figures.
        viewModel.loadList(getFilter())
        super.onResume()
    }

    override fun onDestroy() {
        // Disposal is tied to the fragment's own destruction, not to its view, matching where the
        // ViewModel was obtained.
        viewModel.dispose()
        super.onDestroy()
    }

    fun getFilter(): ReportProfitModel.BodyMonthly {
        val c = Calendar.getInstance()
        val yearNow = c.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for December.
        val monthNow = c.get(Calendar.MONTH) + 1

        // With no chosen filter the body is the current year, 1 and the current month; in March
        // that is (current year, 1, 3).
        return viewModel.filter.value ?: ReportProfitModel.BodyMonthly(yearNow, 1, monthNow)
    }

    /**
     * These three lists are rebuilt by the filter click handler on each tap and handed to the
     * Filter dialog.
     */
    private var listYear = mutableListOf<ReportPosMonthlyFragment.Model.ReportMonthly>()
    private var listStartMonth = listOf<ReportPosMonthlyFragment.Model.ReportMonthly>()
    private var listEndMonth = listOf<ReportPosMonthlyFragment.Model.ReportMonthly>()
}
