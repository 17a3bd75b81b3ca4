/*
 * Shows a monthly item-sales report as a list, lets the user pick a year and month range, and
 * exports the loaded rows to a spreadsheet. The view model's filter, list, error and loading live
 * data drive the screen. A filter chosen in the dialog is written to filter. The filter observer
 * then clears the adapter and calls loadList, and each list result replaces the adapter. Loads
 * also run when the view is created and on every resume, using getFilter's fallback until a filter
 * is chosen.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold.monthly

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.LangFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportSalesModel
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.ExportConfirm
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.monthly.ReportPosMonthlyFragment.Model.ReportMonthly
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold.ExcelUtils
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold.daily.ReportSalesPosDailyAdapter
import kotlinx.android.synthetic.main.fragment_report_sales_pos_monthly.*
import kotlinx.android.synthetic.main.fragment_report_sales_pos_monthly.view.*
import java.util.Calendar

class ReportSalesPosMonthlyFragment : LangFragment() {

    internal lateinit var viewModel: ReportSalesPosMonthlyViewModel
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    /**
     * Empty starting rows for the adapter built in onCreate; later list results get a new adapter,
     * so this field does not follow the shown data.
     */
    var items: List<ReportSalesModel.Products> = ArrayList()
    lateinit var adapter: ReportSalesPosDailyAdapter

    private var listYear: MutableList<ReportMonthly> = ArrayList()
    private var listStartMonth: List<ReportMonthly> = ArrayList()
    private var listEndMonth: List<ReportMonthly> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ReportSalesPosMonthlyViewModelFactory(requireContext().applicationContext))[ReportSalesPosMonthlyViewModel::class.java]
        // Built before the view exists so the error and loading observers can read itemCount
        // before the first result arrives.
        adapter = ReportSalesPosDailyAdapter(items)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_report_sales_pos_monthly, container, false)

        val filter = v.filter
        val export = v.export

        viewModel.list.observe(viewLifecycleOwner, Observer {
            // Each result gets a fresh adapter over the returned products. It is attached again
            // with a new layout manager, replacing whatever rows and loading row were shown
            // before.
            adapter = ReportSalesPosDailyAdapter(it.data.products)
            adapter.notifyDataSetChanged()
            requireView().run {
                rv_sales.layoutManager = LinearLayoutManager(requireContext())
                rv_sales.adapter = adapter
            }

            if (adapter.itemCount == 0) {
                textNotFound.visibility = View.VISIBLE
            } else {
                textNotFound.visibility = View.GONE
            }

        })

        // The error text is shown only when no rows are listed; if rows are already shown, the
        // error is ignored and they stay.
        viewModel.error.observe(viewLifecycleOwner, Observer {
            if (adapter.itemCount == 0) {
                progressBar.visibility = View.GONE
                textNotFound.visibility = View.VISIBLE
                textNotFound.text = it.message

            }
        })

        // With an empty list, loading shows the full-screen progress bar; with rows, it adds a
        // loading row to the adapter instead. When loading ends, both are cleared.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it) {
                if (adapter.itemCount == 0) {
                    progressBar.visibility = View.VISIBLE
                    textNotFound.visibility = View.GONE
                } else {
                    adapter.addLoadingView()
                }
            } else {
                progressBar.visibility = View.GONE
                adapter.removeLoadingView()
            }
        })

        filter.setOnClickListener {
            var mYear: Int
            val c: Calendar = Calendar.getInstance()
            mYear = c.get(Calendar.YEAR)
            // Cleared on every click so reopening the dialog does not pile up duplicate years. In
            // 2024 the loop below adds 125 entries, from 2024 down to 1900, each with the same
            // number as value and label.
            listYear.clear()
            // Start and end month lists are rebuilt on each click with localized names and values
            // 1 to 12.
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
            listEndMonth = listOf(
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
            // Years from the current one down to 1900
            while (mYear > 1899) listYear.add(
                ReportMonthly(
                    mYear,
                    mYear--.toString()
                )
            )


            // The dialog is given the current filter so it can open on the active choice. Its
            // callback writes to viewModel.filter, which triggers the filter observer below to
            // reload.
            Filter(getFilter(), listYear, listStartMonth, listEndMonth, requireContext()) { value ->
                viewModel.filter.value = value
            }.show(parentFragmentManager, "ActionBottomDialog")
        }

        export.setOnClickListener {
            ExportConfirm(
                getString(R.string.pehatian),
                getString(R.string.alert_export_excel),
                object : ExportConfirm.OnOptionCLickListener {
                    override fun onConfirmClick() {
                        // Exports only the products from the last successful load; if nothing has
                        // loaded yet, this is null and is passed on as is.
                        val itemList: List<ReportSalesModel.Products?>? =
                            viewModel.list.value?.data?.products
                        val excelUtils = ExcelUtils()
                        val res = excelUtils.exportDataIntoWorkbook(
                            requireContext(),
                            "Report Item Sales Monthly.xls",
                            itemList
                        )
                        // Used only in the success message to tell the user where the file is
                        // expected.
                        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        if (res) {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.export_success, path.toString()),
                                Toast.LENGTH_SHORT
                            ).show()
                            // Opens the system downloads screen so the user can find the exported
                            // file.
                            val intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                            startActivity(intent)
                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.fail),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            ).show(parentFragmentManager, "ActionBottomDialog")
        }

        // Clearing the adapter first makes itemCount zero, so the loading observer shows the
        // full-screen progress bar instead of a loading row. If a filter is already set when the
        // view is recreated, LiveData delivers it here once, which adds a load on top of the one
        // below.
        viewModel.filter.observe(viewLifecycleOwner, Observer {
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            viewModel.loadList(it)
        })

        viewModel.loadList(getFilter())

        return v
    }

    /**
     * With no chosen filter, falls back to the current year, 1 and the current month. Calendar
     * months start at 0, so on 15 March 2024 this gives BodyMonthly(2024, 1, 3).
     */
    fun getFilter(): ReportSalesModel.BodyMonthly {
        val c: Calendar = Calendar.getInstance()
        val currentYear = c.get(Calendar.YEAR)
        val currentMonth = c.get(Calendar.MONTH) + 1

        return viewModel.filter.value ?: ReportSalesModel.BodyMonthly(currentYear, 1, currentMonth)
    }

    /**
     * Released in onDestroy rather than onDestroyView, so view model work outlives a recreated
     * view but not the fragment.
     */
    override fun onDestroy() {
        viewModel.dispose()
        super.onDestroy()
    }

    /**
     * Reloads with the active filter each time the screen returns to the foreground, so the list
     * reflects sales made elsewhere.
     */
    override fun onResume() {
        viewModel.loadList(getFilter()); super.onResume()
    }

}
