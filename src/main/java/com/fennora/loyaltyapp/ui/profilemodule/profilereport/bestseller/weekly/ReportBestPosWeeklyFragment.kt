/*
 * Shows the weekly best-seller product report in a list, driven by ReportBestPosWeeklyViewModel,
 * which is scoped to this fragment. onCreateView wires observers on the view model's list, error
 * and loading LiveData, which build the adapter and switch the progress bar and not-found text,
 * then starts the first load. The filter sheet writes a new Body into the view model's filter
 * LiveData, and its observer clears the rows and reloads, so every refresh goes through loadList.
 * Export writes the last loaded products to an .xls file and opens the system downloads screen.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.weekly

import android.annotation.SuppressLint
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
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportBestModel
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.ExportConfirm
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.ExcelUtils
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.daily.ReportBestPosDailyAdapter
import com.fennora.loyaltyapp.utils.getDaysAgo
import com.fennora.loyaltyapp.utils.getTimeNowFormatted

import java.io.File

class ReportBestPosWeeklyFragment : LangFragment() {
    private lateinit var viewModel: ReportBestPosWeeklyViewModel
    /**
     * Replaced with a new instance on every list emission, so any reference to it held before a
     * reload points at the old adapter.
     */
    lateinit var adapter: ReportBestPosDailyAdapter
    /**
     * Only seeds the adapter created in onCreate; later results get their own list in a new
     * adapter.
     */
    var items: MutableList<ReportBestModel.Products> = mutableListOf()
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(
            this,
            ReportBestPosWeeklyViewModelFactory(requireContext().applicationContext)
        ).get(ReportBestPosWeeklyViewModel::class.java)
        adapter = ReportBestPosDailyAdapter(items)
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_report_best_pos_weekly, container, false)
        val filter = view.findViewById<LinearLayout>(R.id.filter)
        val export = view.findViewById<LinearLayout>(R.id.export)

        // The layout manager and adapter are set again on every result because each emission
        // builds a fresh adapter from the response's products.
        viewModel.list.observe(viewLifecycleOwner) {
            adapter = ReportBestPosDailyAdapter(it.data.products)
            adapter.notifyDataSetChanged()
            requireView().findViewById<RecyclerView>(R.id.rv_best).layoutManager =  LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(R.id.rv_best).adapter = adapter

            // For example, an empty products list gives itemCount 0, so the not-found text shows
            // instead of an empty list.
            if(adapter.itemCount == 0){
                requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            }else{
                requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        }
        // The error text only replaces the list when nothing is shown; if rows are already listed,
        // they stay and the error is not displayed.
        viewModel.error.observe(viewLifecycleOwner){ error ->
            if(adapter.itemCount == 0){
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.textNotFound).text = error.message
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // The full-screen progress bar is only for an empty list; otherwise the adapter's own
            // loading row is used so existing rows stay visible.
            if(it){
                if(adapter.itemCount == 0){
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


        filter.setOnClickListener{
            val prefManager = PreferencesHelper(requireContext())
            val data = getFilter()

            // The callback only sets the filter LiveData; the reload happens in the filter
            // observer further down.
            val modalBottomSheet = Filter(data, requireContext()){
                viewModel.filter.value = it
            }
            modalBottomSheet.show(parentFragmentManager, "ActionBottomDialog")
        }

        export.setOnClickListener{
            val modalBottomSheet = ExportConfirm(getString(R.string.pehatian),getString(R.string.alert_export_excel), object : ExportConfirm.OnOptionCLickListener {
                override fun onConfirmClick() {
                    val excelUtils = ExcelUtils()
                    // Uses the latest published result, so products is null if no load has
                    // succeeded yet.
                    val status = excelUtils.exportDataIntoWorkbook(requireContext(),"Report Best Seller Weekly.xls",viewModel.list.value?.data?.products)

                    val downloadFolder: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

                    if(status){
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.export_success,downloadFolder.toString()),
                            Toast.LENGTH_SHORT
                        ).show()
                        val downloadsIntent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                        startActivity(downloadsIntent)
                    }else{
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.fail),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }
            })
            modalBottomSheet.show(parentFragmentManager, "ActionBottomDialog")
        }

        // A newly attached observer is also given the current filter value if one is set, which
        // triggers a reload when the view is recreated.
        viewModel.filter.observe(viewLifecycleOwner){ data ->
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            viewModel.loadList(data)
        }

        // The view model cancels any earlier request, so the onResume load that follows replaces
        // this one.
        viewModel.loadList(getFilter())

        return view
    }

    /**
     * Falls back to a range from getDaysAgo(30) to getTimeNowFormatted() until the user picks a
     * filter.
     */
    fun getFilter(): ReportBestModel.Body {
        if(viewModel.filter.value != null){
            return viewModel.filter.value!!
        }else{
            return ReportBestModel.Body(getDaysAgo(30),getTimeNowFormatted())
        }
    }

    /**
     * Disposes the in-flight request so its callbacks do not post results once the fragment is
     * gone.
     */
    override fun onDestroy() {
        viewModel.dispose()
        super.onDestroy()
    }

    /**
     * Reloads on each return to the fragment, keeping the filter the user chose.
     */
    override fun onResume() {
        viewModel.loadList(getFilter())
        super.onResume()
    }
}
