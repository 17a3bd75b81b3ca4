/*
 * Shows the daily profit report: three grand totals and a per-product list, loaded through
 * ReportProfitPosDailyViewModel, plus a filter sheet and an Excel export. onCreate builds the view
 * model and a first adapter. onCreateView wires observers for the list, error, loading and filter
 * LiveData, then starts a load with getFilter. A new filter clears the rows and reloads. onResume
 * reloads with the same filter, and onDestroy cancels the view model's pending request.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.daily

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
import com.fennora.loyaltyapp.utils.Utils
import com.fennora.loyaltyapp.utils.getDaysAgo
import com.fennora.loyaltyapp.utils.getTimeNowFormatted
import java.io.File

class ReportProfitPosDailyFragment : LangFragment() {

    /**
     * Created in onCreate, so it already exists when onCreateView attaches observers to it.
     */
    lateinit var viewModel: ReportProfitPosDailyViewModel
    var items: MutableList<ReportProfitModel.Products> = mutableListOf()
    lateinit var adapter: ReportProfitPosDailyAdapter
    lateinit var mLayoutManager : RecyclerView.LayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            ReportProfitPosDailyViewModelFactory(requireContext().applicationContext)
        ).get<ReportProfitPosDailyViewModel>(
            ReportProfitPosDailyViewModel::class.java
        )

        // Only a placeholder over the empty items list; each list emission swaps in a new adapter.
        adapter = ReportProfitPosDailyAdapter(items)

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view =  inflater.inflate(R.layout.fragment_report_profit_pos_daily, container, false)

        val tvAmountProfit = view.findViewById<TextView>(com.fennora.loyaltyapp.R.id.tv_amount_profit)
        val tvSales = view.findViewById<TextView>(com.fennora.loyaltyapp.R.id.tv_sales)
        val tvFund = view.findViewById<TextView>(R.id.tv_fund)
        val filterLayout = view.findViewById<LinearLayout>(com.fennora.loyaltyapp.R.id.filter)
        val exportLayout = view.findViewById<LinearLayout>(R.id.export)

        // On each result, the totals are shown as "Rp. " plus the thousand-formatted amount. A new
        // adapter over data.products is then attached with a fresh layout manager, and the
        // not-found text shows only when that list is empty.
        viewModel.list.observe(viewLifecycleOwner){
            it.apply {
                tvAmountProfit.text = "Rp. "+Utils.getThousandFormat(data.grandTotalProfit)
                tvSales.text = "Rp. "+Utils.getThousandFormat(data.grandTotalSales)
                tvFund.text = "Rp. "+ Utils.getThousandFormat(data.grandTotalFund)
                adapter = ReportProfitPosDailyAdapter(data.products)
                adapter.notifyDataSetChanged()
                requireView().findViewById<RecyclerView>(R.id.rv_profit_daily).layoutManager = LinearLayoutManager(requireContext())
                (requireView().findViewById(R.id.rv_profit_daily) as RecyclerView).adapter = adapter

                if (adapter.itemCount == 0) requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
                else requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        }

        // The error message is shown only while no rows are on screen; if rows already exist, they
        // stay and the error is not displayed.
        viewModel.error.observe(viewLifecycleOwner){
            it.apply {
                if (adapter.itemCount == 0){
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.textNotFound).text = message
                }
            }
        }

        // While loading, an empty list gets the full-screen progress bar and rows get a loading
        // row at the end. When loading ends, both are removed, whichever was shown.
        viewModel.loading.observe(viewLifecycleOwner){
            if (it){
                if (adapter.itemCount == 0){
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
                }else adapter.addLoadingView()

            }else{
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                adapter.removeLoadingView()
            }

        }

        // The sheet opens with the current filter, and a confirmed choice is written to
        // viewModel.filter; the filter observer below turns that into a reload.
        filterLayout.setOnClickListener {
            PreferencesHelper(requireContext())
            Filter(
                data = getFilter(),
                context = requireContext(),
                clickListener = {viewModel.filter.value = it}
            ).apply {
                show(this@ReportProfitPosDailyFragment.parentFragmentManager, "ActionBottomDialog")
            }
        }

        // Export asks for confirmation first, then writes the products of the latest result to
        // "Report Profit Daily.xls".
        exportLayout.setOnClickListener {
            ExportConfirm(
                title = getString(R.string.pehatian),
                message = getString(R.string.alert_export_excel),
                clickListener = object : ExportConfirm.OnOptionCLickListener{
                    override fun onConfirmClick() {
                        val excelUtils = ExcelUtils()
                        val isSuccess = excelUtils.exportDataIntoWorkbook(
                            context = requireContext(),
                            fileName = "Report Profit Daily.xls",
                            dataList = viewModel.list.value?.data?.products
                        )
                        // The success toast names the public Downloads directory, and the system
                        // downloads screen is then opened through the VIEW_DOWNLOADS action.
                        val storageDir: File = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS)
                        if (isSuccess) {
                            Toast.makeText(requireContext(), getString(R.string.export_success,storageDir.toString()), Toast.LENGTH_SHORT).show()
                            val intent = Intent("android.intent.action.VIEW_DOWNLOADS")
                            startActivity(intent)
                        } else {
                            Toast.makeText(requireContext(),getString(R.string.fail), Toast.LENGTH_SHORT).show()
                        }
                    }

                }
            ).apply {
                show(this@ReportProfitPosDailyFragment.parentFragmentManager, "ActionBottomDialog")
            }
        }


        // Rows are cleared before reloading so that itemCount is 0 when loading turns true, which
        // makes the loading observer show the full progress bar instead of a loading row. If a
        // filter was already set, LiveData also delivers it once when this view is recreated,
        // which triggers a reload.
        viewModel.filter.observe(viewLifecycleOwner){
            it.apply {
                adapter.items.clear()
                adapter.notifyDataSetChanged()
                viewModel.loadList(this)
            }
        }
        // onResume also calls loadList right after this, and loadList cancels the earlier call, so
        // only the second request posts a result.
        viewModel.loadList(params = getFilter())

        return view
    }

    /**
     * Returns the filter the user last chose; with none set, it returns a body running from
     * getDaysAgo(7) to now, so the first screen covers the last seven days.
     */
    fun getFilter(): ReportProfitModel.Body {
        viewModel.filter.value?.apply {
            return this
        }
        return ReportProfitModel.Body(getDaysAgo(7), getTimeNowFormatted())
    }

    /**
     * Cancels any request still in flight so it cannot post results after the fragment is gone.
     */
    override fun onDestroy() {
        viewModel.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        viewModel.loadList(params = getFilter())
        super.onResume()
    }



}
