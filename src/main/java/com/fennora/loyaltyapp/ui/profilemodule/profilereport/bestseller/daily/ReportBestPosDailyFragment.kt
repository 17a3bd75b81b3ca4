/*
 * Shows the daily best-seller product report in a list, and lets the user pick a date range in a
 * Filter dialog or export the loaded products to an Excel file. The view model is created in
 * onCreate, and onCreateView then observes its list, error, loading and filter LiveData before
 * asking for the first load. When the dialog writes a new filter, the filter observer clears the
 * list and reloads. onResume reloads with the current filter, and onDestroy cancels pending
 * requests.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.daily

import android.app.DownloadManager
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.LangFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportBestModel
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.ExportConfirm
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.ExcelUtils
import com.fennora.loyaltyapp.utils.getDaysAgo
import com.fennora.loyaltyapp.utils.getTimeNowFormatted
import kotlinx.android.synthetic.main.fragment_report_best_pos_daily.view.*

class ReportBestPosDailyFragment : LangFragment() {

    lateinit var viewModel: ReportBestPosDailyViewModel
    // Backs only the first, empty adapter; each result then gets an adapter over its own product
    // list.
    var items: MutableList<ReportBestModel.Products> = mutableListOf()
    lateinit var adapter: ReportBestPosDailyAdapter
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(
            this,
            ReportBestPosDailyViewModelFactory(
                requireContext().applicationContext
            )
        ).get(ReportBestPosDailyViewModel::class.java)
        // An adapter exists before any result arrives, so the loading and error observers can read
        // itemCount from the start.
        adapter = ReportBestPosDailyAdapter(items)


    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_report_best_pos_daily, container, false)

        // Each result replaces the adapter and reattaches it to the RecyclerView. An empty product
        // list shows textNotFound instead.
        viewModel.list.observe(viewLifecycleOwner, Observer {
            adapter = ReportBestPosDailyAdapter(it.data.products)
            adapter.notifyDataSetChanged()
            requireView().rv_best.layoutManager = LinearLayoutManager(requireContext())
            requireView().rv_best?.adapter = adapter
            if (adapter.itemCount == 0) {
                requireView().textNotFound.visibility = View.VISIBLE
            } else {
                requireView().textNotFound.visibility = View.GONE
            }
        })

        // The error text is shown only when nothing is listed; once items are on screen, a later
        // error leaves them in place.
        viewModel.error.observe(viewLifecycleOwner, Observer {
            if (adapter.itemCount == 0) {
                requireView().progressBar.visibility = View.GONE
                requireView().textNotFound.visibility = View.VISIBLE
                requireView().textNotFound.text = it.message

            }
        })

        // With an empty list a load shows the full progress bar; with items it adds a loading row
        // instead. Ending a load hides both.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it) {
                if (adapter.itemCount == 0) {
                    requireView().progressBar.visibility = View.VISIBLE
                    requireView().textNotFound.visibility = View.GONE
                } else {
                    adapter.addLoadingView()
                }
            } else {
                requireView().progressBar.visibility = View.GONE
                adapter.removeLoadingView()
            }
        })

        val filter: LinearLayout = view.findViewById(R.id.filter)
        val export: LinearLayout = view.findViewById(R.id.export)


        filter.setOnClickListener {
            val pref = PreferencesHelper(requireContext())
            // The dialog opens on the current filter or the seven-day default. Its callback writes
            // viewModel.filter, which the observer below turns into a reload.
            val dialog = Filter(
                getFilter(),
                requireContext()
            ) {
                viewModel.filter.value = it
            }
            dialog.show(parentFragmentManager, "ActionBottomDialog")

        }

        export.setOnClickListener {
            val dialog = ExportConfirm(
                getString(R.string.pehatian),
                getString(R.string.alert_export_excel),
                object : ExportConfirm.OnOptionCLickListener {
                    override fun onConfirmClick() {

                        // Exports whatever the last result holds, which is null if no result has
                        // arrived yet.
                        val reports: List<ReportBestModel.Products?>? =
                            viewModel.list.value?.data?.products
                        val excel = ExcelUtils()
                        val isExport =
                            excel.exportDataIntoWorkbook(
                                requireContext(),
                                "Report Best Seller Daily.xls",
                                reports
                            )


                        // The Downloads path is used only for the text of the success toast.
                        val root =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)



                        if (isExport) {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.export_success, root.toString()), Toast.LENGTH_SHORT
                            ).show()

                            // On success the system downloads screen is opened so the file can be
                            // found.
                            val openDownloadIntent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                            startActivity(openDownloadIntent)
                        } else {
                            Toast.makeText(requireContext(), getString(R.string.fail), Toast.LENGTH_SHORT).show()
                        }

                    }
                })
            dialog.show(parentFragmentManager, "ActionBottomDialog")

        }


        // The items are cleared before loadList sets loading to true, so the loading observer sees
        // itemCount 0 and shows the full progress bar rather than a loading row.
        viewModel.filter.observe(viewLifecycleOwner, Observer {
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            viewModel.loadList(it)
        })

        // Initial load, using the default range unless a filter is already set.
        viewModel.loadList(getFilter())

        return view
    }


    // Falls back to the last seven days when no filter has been chosen yet
    fun getFilter(): ReportBestModel.Body {
        // The filter is read on each call, so onResume and later dialogs use the range the user
        // chose last.
        return viewModel.filter.value ?: ReportBestModel.Body(getDaysAgo(7), getTimeNowFormatted())
    }

    override fun onDestroy() {
        // Cancels any in-flight request so its callbacks do not post results after the fragment is
        // gone.
        viewModel.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        // This also runs right after onCreateView's load, and loadList then cancels that earlier
        // request and keeps only this one.
        viewModel.loadList(getFilter())
        super.onResume()
    }


}
