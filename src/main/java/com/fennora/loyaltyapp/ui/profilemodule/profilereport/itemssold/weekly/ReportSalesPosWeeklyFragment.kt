/*
 * Shows the weekly items-sold report in a RecyclerView, driven by LiveData from
 * ReportSalesPosWeeklyViewModel. The fragment asks the ViewModel to load the list for the current
 * filter. The ViewModel then publishes loading, list and error values, and the observers here
 * switch between the progress bar, the "not found" text and the adapter rows. Picking a filter in
 * the Filter dialog writes to viewModel.filter, and its observer clears the rows and reloads.
 * After the user confirms, Export writes the last loaded products to an Excel workbook.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold.weekly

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
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportSalesModel
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.ExportConfirm
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold.ExcelUtils
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold.daily.ReportSalesPosDailyAdapter
import com.fennora.loyaltyapp.utils.getDaysAgo
import com.fennora.loyaltyapp.utils.getTimeNowFormatted

class ReportSalesPosWeeklyFragment : LangFragment() {
    var items: MutableList<ReportSalesModel.Products> = ArrayList()
    lateinit var adapter: ReportSalesPosDailyAdapter
    /**
     * Returns the ViewModel's filter, or a new Body from getDaysAgo(30) to now if none is set. The
     * default is never stored, so each read builds a fresh one until a filter is chosen.
     */
    val filter: ReportSalesModel.Body
        get() {
            val filter = viewModel.filter.value ?: ReportSalesModel.Body(
                startDate = getDaysAgo(30),
                endDate = getTimeNowFormatted()
            )
            return filter
        }
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var viewModel: ReportSalesPosWeeklyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this,
            ReportSalesPosWeeklyViewModelFactory(requireContext().applicationContext)
        ).get(ReportSalesPosWeeklyViewModel::class.java)

        // Created here so the error and loading observers can read itemCount before the first list
        // arrives.
        adapter = ReportSalesPosDailyAdapter(items)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_report_sales_pos_weekly, container, false)
        val llFilter = view.findViewById<LinearLayout>(com.fennora.loyaltyapp.R.id.filter)
        val llExport = view.findViewById<LinearLayout>(R.id.export)
        // Each result builds a new adapter over result.data.products and reattaches it, with a
        // layout manager, to the RecyclerView. An empty product list shows textNotFound instead.
        viewModel.list.observe(viewLifecycleOwner, { result ->
            adapter = ReportSalesPosDailyAdapter(result.data.products)
            adapter.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.rv_sales).layoutManager =
                LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(R.id.rv_sales).adapter = adapter
            if (adapter.itemCount == 0) {
                requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        })
        // The error message only takes over the list area when no rows are shown. If rows are
        // already present, the error is not displayed.
        viewModel.error.observe(viewLifecycleOwner, {
            if (adapter.itemCount == 0) {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.textNotFound).text = it.message
            }
        })
        // When loading starts with no rows, the full progress bar shows. With existing rows, a
        // loading row is added to the adapter instead. When loading ends, both are hidden.
        viewModel.loading.observe(viewLifecycleOwner, {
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
        })

        llFilter.setOnClickListener {
            PreferencesHelper(requireContext())
            // The dialog starts from the current filter. Its callback stores the chosen Body in
            // the LiveData, which fires the filter observer below and reloads.
            Filter(filter, requireContext()) { f ->
                viewModel.filter.value = f
            }.show(parentFragmentManager, "ActionBottomDialog")
        }

        llExport.setOnClickListener{
            ExportConfirm(getString(R.string.pehatian), getString(R.string.alert_export_excel), object : ExportConfirm.OnOptionCLickListener {
                override fun onConfirmClick() {
                    // User accepted
                    val list = viewModel.list.value?.data?.products
                    val utils = ExcelUtils()
                    val isSuccess = utils.exportDataIntoWorkbook(requireContext(), "Report Item Sales Weekly.xls", list)
                    val folder = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    )
                    // On success, the toast shows the public Downloads path and then the system
                    // downloads screen opens.
                    if (isSuccess) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.export_success, folder.toString()), Toast.LENGTH_SHORT
                        ).show()
                        val intent=Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.fail), Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            }).show(parentFragmentManager, "ActionBottomDialog")
        }

        // LiveData replays its latest value to a new observer. So when the view is recreated after
        // a filter was set, this fires at once, clears the rows and reloads with that filter.
        viewModel.filter.observe(viewLifecycleOwner, {
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            viewModel.loadList(it)
        })
        // This is the first load for this view. The ViewModel cancels any earlier request in
        // flight, so only the newest response is published.
        viewModel.loadList(filter)
        return view
    }

    override fun onDestroy() {
        // Cancels the request still in flight so its callbacks no longer update the LiveData.
        viewModel.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        // Reloads on every resume with the current or default filter.
        viewModel.loadList(filter)
        super.onResume()
    }
}
