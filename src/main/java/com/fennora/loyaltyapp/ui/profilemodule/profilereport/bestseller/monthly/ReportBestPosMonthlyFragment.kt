/*
 * Shows a best-seller products report for a range of months, with a filter dialog and an Excel
 * export. The ViewModel is created once in onCreate and is scoped to this fragment, so its filter
 * value outlives recreated views. onCreateView wires LiveData observers that swap in a fresh
 * adapter per result and toggle the progress bar and not-found text. The filter dialog writes a
 * BodyMonthly into viewModel.filter, whose observer clears the current rows and calls loadList.
 * getFilter falls back to a default body until a filter has been chosen, and onResume reloads with
 * it.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.monthly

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
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportBestModel.BodyMonthly
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportBestModel.Products
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.ExportConfirm
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.ExcelUtils
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.daily.ReportBestPosDailyAdapter
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.monthly.ReportPosMonthlyFragment.Model.ReportMonthly

import java.util.Calendar

class ReportBestPosMonthlyFragment : LangFragment() {

    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var viewModel: ReportBestPosMonthlyViewModel
    lateinit var adapter: ReportBestPosDailyAdapter
    /**
     * Starts empty and backs only the adapter made in onCreate; the list observer later replaces
     * that adapter, so this list no longer holds the shown rows.
     */
    var items: MutableList<Products> = arrayListOf()
    /**
     * Kept as a field and refilled on every filter click, so it must be cleared first or the years
     * would repeat.
     */
    private var listYear: MutableList<ReportMonthly> = arrayListOf()
    private var listStartMonth: List<ReportMonthly> = ArrayList()
    private var listEndMonth: List<ReportMonthly> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory: ViewModelProvider.Factory =
            ReportBestPosMonthlyViewModelFactory(requireContext().applicationContext)
        viewModel = ViewModelProvider(this, factory)[ReportBestPosMonthlyViewModel::class.java]
        adapter = ReportBestPosDailyAdapter(items)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_report_best_pos_monthly, container, false)
        val filter: LinearLayout = view.findViewById(R.id.filter)
        val export: LinearLayout = view.findViewById(R.id.export)

        viewModel.list.observe(viewLifecycleOwner) {
            // Each emission builds a new adapter over the returned products and reattaches it,
            // which replaces whatever adapter the loading and filter observers used before.
            adapter = ReportBestPosDailyAdapter(it.data.products)
            adapter.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.rv_best).layoutManager =
                LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(R.id.rv_best).adapter = adapter
            if(adapter.itemCount == 0) {
                requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            }else{
                requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            // An error message replaces the not-found text only when nothing is listed; with rows
            // already shown the error leaves the screen unchanged.
            if(adapter.itemCount == 0){
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.textNotFound).text=it.message
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if(it){
                // With no rows, loading shows the full-screen progress bar; with rows, it adds a
                // loading row to the adapter instead.
                if(adapter.itemCount==0){
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
                }else{
                    adapter.addLoadingView()
                }
            }else{
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                adapter.removeLoadingView()
            }
        }
        filter.setOnClickListener {
            val c: Calendar = Calendar.getInstance()
            // The loop stops at startYear + 1, so with current year Y the list holds Y down to
            // 1900, which is Y - 1899 entries, newest first.
            val startYear: Int = 1899
            val endYear: Int = c.get(Calendar.YEAR)

            listYear.clear()
            listStartMonth = listOf(
                ReportMonthly(1, getString(R.string.januari)),
                ReportMonthly(2, getString(R.string.februari)),
                ReportMonthly(3, getString(R.string.maret)),
                ReportMonthly(4, getString(R.string.april)),
                ReportMonthly(5, getString(R.string.mei)),
                ReportMonthly(6, getString(R.string.juni)),
                ReportMonthly(7, getString(R.string.juli)),
                ReportMonthly(8, getString(R.string.agustus)),
                ReportMonthly(9, getString(R.string.september)),
                ReportMonthly(10, getString(R.string.oktober)),
                ReportMonthly(11, getString(R.string.november)),
                ReportMonthly(12, getString(R.string.desember))
            )
            // Both month pickers share the same read-only list, so each offers January through
            // December with values 1 to 12.
            listEndMonth = listStartMonth
            // Years from the current one back to 1900
            for (i in endYear downTo startYear + 1) {
                listYear.add(ReportMonthly(i, i.toString()))
            }
            // The dialog is preset with the active filter, and its callback only sets
            // viewModel.filter; the reload happens in the filter observer.
            Filter(getFilter(),listYear,listStartMonth, listEndMonth,
                requireContext()) {
                viewModel.filter.value = it
            }
                .show(parentFragmentManager, "ActionBottomDialog")
        }
        export.setOnClickListener {
            ExportConfirm(
                getString(R.string.pehatian),
                getString(R.string.alert_export_excel),
                object : ExportConfirm.OnOptionCLickListener {
                    override fun onConfirmClick() {
                        val excelUtils = ExcelUtils()
                        // This is null if no result has arrived yet, and it is passed on unchanged
                        // to exportDataIntoWorkbook.
                        val data = viewModel.list.value?.data?.products
                        val result = excelUtils.exportDataIntoWorkbook(
                            requireContext(),
                            "Report Best Seller monthly.xls",
                            data
                        )
                        // This path appears only in the success toast; the file location is
                        // decided inside ExcelUtils.
                        val downloadDirectory =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        if (result) {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.export_success, downloadDirectory.toString()),
                                Toast.LENGTH_SHORT
                            ).show()
                            // On success the system downloads screen opens so the user can find
                            // the exported file.
                            val openDownloadsIntent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                            startActivity(openDownloadsIntent)
                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.fail),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }).show(parentFragmentManager, "ActionBottomDialog")
        }
        viewModel.filter.observe(viewLifecycleOwner){
            // Clearing the rows first makes itemCount zero, so the loading observer shows the
            // full-screen progress bar rather than a loading row. A recreated view also receives
            // the stored filter here and reloads.
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            viewModel.loadList(it)
        }
        // This first load uses the saved filter, or the default from getFilter.
        viewModel.loadList(getFilter())
        return view
    }

    /**
     * Returns the saved filter if there is one; otherwise it builds a default from the current
     * year, 1 and the current month. Calendar.MONTH is zero-based, so in March it gives 2, and the
     * default becomes BodyMonthly(year, 1, 3).
     */
    fun getFilter(): BodyMonthly {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)+1
        return viewModel.filter.value ?: BodyMonthly(year,1,month)
    }
    override fun onDestroy() {
        // Disposes the ViewModel before the fragment is torn down; the ViewModel itself is kept by
        // its owner only while this fragment lives.
        viewModel.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        // This runs each time the fragment resumes, including right after onCreateView's load on
        // first display, so the list refreshes with the current filter.
        viewModel.loadList(getFilter())
        super.onResume()
    }
}
