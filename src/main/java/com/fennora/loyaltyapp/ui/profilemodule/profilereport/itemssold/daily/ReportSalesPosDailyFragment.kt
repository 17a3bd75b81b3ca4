/*
 * Shows a daily item-sales report as a list, loading it through the view model for a date-range
 * filter and reacting to its list, error and loading streams. The filter dialog writes a new range
 * into the view model's filter, whose observer clears the rows and reloads. The export button
 * writes the last loaded products to a spreadsheet. Loads start in onCreateView and run again on
 * each onResume, and the running request is disposed in onDestroy.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold.daily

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
import com.fennora.loyaltyapp.utils.getDaysAgo
import com.fennora.loyaltyapp.utils.getTimeNowFormatted

class ReportSalesPosDailyFragment : LangFragment() {

	lateinit var mLayoutManager: RecyclerView.LayoutManager
	lateinit var viewModel: ReportSalesPosDailyViewModel
	lateinit var adapter: ReportSalesPosDailyAdapter

	/**
	 * Backing list for the first adapter, which stays empty until the list observer replaces the
	 * adapter with one over the loaded products.
	 */
	var items: MutableList<ReportSalesModel.Products> = mutableListOf()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The factory is given the application context rather than the activity.
		viewModel = ViewModelProvider(
			this,
			ReportSalesPosDailyViewModelFactory(requireContext().applicationContext)
		)[ReportSalesPosDailyViewModel::class.java]

		adapter = ReportSalesPosDailyAdapter(items)

	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		// Inflate the layout for this fragment
		val view = inflater.inflate(R.layout.fragment_report_sales_pos_daily, container, false)

		val filter: LinearLayout = view.findViewById(com.fennora.loyaltyapp.R.id.filter)
		val export: LinearLayout = view.findViewById(R.id.export)

		viewModel.list.observe(viewLifecycleOwner) { l ->
			adapter = ReportSalesPosDailyAdapter(l.data.products)
			adapter.notifyDataSetChanged()

			requireView().findViewById<RecyclerView>(R.id.rv_sales).layoutManager =
				LinearLayoutManager(requireContext())
			requireView().findViewById<RecyclerView>(R.id.rv_sales).adapter = adapter

			// An empty product list shows the not-found text instead of a blank list.
			if (adapter.itemCount == 0) {
				requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
			} else {
				requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
			}
		}

		viewModel.error.observe(viewLifecycleOwner) { e ->
			if (adapter.itemCount == 0) {
				requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
					View.GONE
				requireView().findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
				requireView().findViewById<TextView>(R.id.textNotFound).text = e.message

			}
		}

		viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
			if (isLoading) {
				// With no rows, the full-screen progress bar is used; with rows present, a loading
				// row is appended to the adapter instead, and both are cleared when loading ends.
				if (adapter.itemCount == 0) {
					requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
						View.VISIBLE
					requireView().findViewById<TextView>(R.id.textNotFound).visibility =
						View.GONE

				} else {
					adapter.addLoadingView()
				}
			} else {
				requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
				adapter.removeLoadingView()
			}
		}

		filter.setOnClickListener {
			PreferencesHelper(requireContext())
			// The dialog starts from the current filter, or the seven-day default, and its
			// callback sets viewModel.filter, which triggers the filter observer below.
			Filter(
				getFilter(),
				requireContext(),
			) { f ->
				viewModel.filter.value = f
			}.show(parentFragmentManager, "ActionBottomDialog")
		}

		export.setOnClickListener {
			ExportConfirm(getString(R.string.pehatian),
				getString(R.string.alert_export_excel),
				object : ExportConfirm.OnOptionCLickListener {
					override fun onConfirmClick() {
						// This is null when no result has arrived yet, and it is passed to the
						// exporter unchanged.
						val list = viewModel.list.value?.data?.products
						val success =
							ExcelUtils().exportDataIntoWorkbook(
								requireContext(),
								"Report Item Sales Daily.xls",
								list
							)
						// Used only for the path shown in the success message.
						val downloadsDir =
							Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
						if (success) {
							Toast.makeText(
								requireContext(),
								getString(R.string.export_success, downloadsDir.toString()),
								Toast.LENGTH_SHORT
							).show()
							// After a successful export, the system downloads view is opened.
							val intent = Intent("android.intent.action.VIEW_DOWNLOADS")
							startActivity(intent)
						} else {
							Toast.makeText(
								requireContext(),
								getString(R.string.fail),
								Toast.LENGTH_SHORT
							)
								.show()
						}
					}
				}).show(parentFragmentManager, "ActionBottomDialog")
		}

		// Runs for each new filter value: it clears the current rows before requesting the new
		// range, so results from the old range are not shown under the new filter.
		viewModel.filter.observe(viewLifecycleOwner) {
			adapter.items.clear()
			adapter.notifyDataSetChanged()
			viewModel.loadList(it)
		}

		// loadList cancels any request still running, so the call in onResume, which follows view
		// creation, replaces this one.
		viewModel.loadList(getFilter())

		return view
	}

	fun getFilter(): ReportSalesModel.Body {
		// Without a chosen filter, the range runs from getDaysAgo(7) to getTimeNowFormatted();
		// this default is not stored in filter.
		return viewModel.filter.value ?: ReportSalesModel.Body(getDaysAgo(7), getTimeNowFormatted())
	}

	override fun onDestroy() {
		// Cancels the running request before the fragment is destroyed.
		viewModel.dispose()
		super.onDestroy()
	}

	override fun onResume() {
		// Refetches with the current filter each time the fragment returns to the foreground.
		viewModel.loadList(getFilter())
		super.onResume()
	}
}
