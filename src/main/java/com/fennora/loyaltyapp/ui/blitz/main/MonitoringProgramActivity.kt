/*
 * Shows the monitoring-program product list for the product code, month and year held in the view
 * model, and lets the user change that filter or go to ordering. onCreate creates the view model,
 * then setupView starts the first load before the observers are registered; LiveData hands the
 * latest value to each observer once it is attached. The productList, loading and error streams
 * drive the buttons, the progress bar and the adapter contents. Tapping an ongoing product opens
 * the detail screen, and the filter sheet writes new values into the view model and reloads.
 */
package com.fennora.loyaltyapp.ui.blitz.main

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.databinding.ActivityMonitoringProgramBinding
import com.fennora.loyaltyapp.retrofit.model.blitz.ProductListModel
import com.fennora.loyaltyapp.ui.blitz.adapter.MonitoringProgramProductAdapter
import com.fennora.loyaltyapp.ui.blitz.component.BlitzProductFilterBottomSheetDialog
import com.fennora.loyaltyapp.ui.blitz.di.MonitoringProgramViewModelFactory
import com.fennora.loyaltyapp.ui.blitz.viewmodel.MonitoringProgramViewModel
import com.fennora.loyaltyapp.ui.ordermodule.order.OrderActivity

class MonitoringProgramActivity : LangActivity() {
    private lateinit var binding: ActivityMonitoringProgramBinding
    private lateinit var viewModel: MonitoringProgramViewModel

    /**
     * Built on first access on the main thread; it reads viewModel, so it must not be touched
     * before onCreate assigns that lateinit field.
     */
    private val productAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MonitoringProgramProductAdapter(
            viewModel,
            onProductClick()
        )
    }

    /**
     * A fresh listener is made once, when the adapter is built; the extras keys "productCode",
     * "monthStart" and "monthEnd" are the contract with the detail screen.
     */
    private fun onProductClick() = object : MonitoringProgramProductAdapter.OnProductClickListener {
        override fun onOngoingClick(product: String, monthStart: Int, monthEnd: Int) {
            Intent(this@MonitoringProgramActivity, MonitoringProgramDetailActivity::class.java).apply {
                putExtra("productCode", product)
                putExtra("monthStart", monthStart)
                putExtra("monthEnd", monthEnd)
            }.also {
                startActivity(it)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMonitoringProgramBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.apply {
            elevation = 0F
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = "Monitoring Program"
        }

        actionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The factory receives applicationContext rather than the activity itself.
        viewModel = ViewModelProvider(this, MonitoringProgramViewModelFactory(applicationContext))[MonitoringProgramViewModel::class.java]
        setupView()
        setupObserver()
        setupProductList()
        setupActions()
    }

    private fun setupObserver() {
        // Any emission, with or without data, re-enables both buttons; a null data payload empties
        // the list and shows a not-found toast instead.
        viewModel.productList.observe(this) {
            binding.apply {
                btnFilter.isEnabled = true
                btnOrder.isEnabled = true
            }

            it.data?.let { data ->
                productAdapter.addAllProductData(data)
            }

            if (it.data == null) {
                productAdapter.clear()
                Toast.makeText(this@MonitoringProgramActivity, "Segment tidak ditemukan.", Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.loading.observe(this) {
            binding.apply {
                progressBar.visibility = if (it) View.VISIBLE else View.GONE
                // INVISIBLE, not GONE, keeps the list's layout space while the progress bar shows.
                rvProduct.visibility = if (it) View.INVISIBLE else View.VISIBLE
                btnFilter.isEnabled = !it
                btnOrder.isEnabled = !it
            }

            // Placeholder rows shown while the product list is loading
            if (it) {
                val dummyData = listOf(
                    ProductListModel.Data("fastron", ProductListModel.Product(), ProductListModel.Product()),
                    ProductListModel.Data("enduro", ProductListModel.Product(), ProductListModel.Product()),
                    ProductListModel.Data("meditran", ProductListModel.Product(), ProductListModel.Product()),
                    ProductListModel.Data("nht", ProductListModel.Product(), ProductListModel.Product())
                )
                productAdapter.addAllProductData(dummyData)
            }
        }

        // Only the order button is disabled here, so the filter stays usable for another attempt.
        viewModel.error.observe(this) {
            binding.btnOrder.isEnabled = false
            productAdapter.clear()
            Toast.makeText(this@MonitoringProgramActivity, "Terjadi kesalahan jaringan!", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupView() {
        viewModel.loadMonitoringProgramPrduct()
        binding.btnFilter.setOnClickListener {
            showFilterDialog()
        }
    }

    private fun setupProductList() {
        setupAdapter(binding.rvProduct, productAdapter)
    }

    private fun showFilterDialog() {
        // The sheet opens pre-filled with the current filter values.
        val dialog = BlitzProductFilterBottomSheetDialog(viewModel.productCode, viewModel.currentMonth, viewModel.currentYear)
        dialog.clickListener = (object : BlitzProductFilterBottomSheetDialog.OnButtonClickListener {
            // All three values are written before the reload so the request uses the new
            // combination; the sheet is not dismissed here.
            override fun onActionButtonClicked(product: String, month: Int, year: Int) {
                viewModel.productCode = product
                viewModel.currentMonth = month
                viewModel.currentYear = year
                viewModel.loadMonitoringProgramPrduct()
            }

            override fun onCloseButtonClicked() {
                dialog.dismiss()
            }
        })
        dialog.show(supportFragmentManager, "dialog")
    }

    private fun setupActions() {
        binding.btnOrder.setOnClickListener {
            startActivity(Intent(this, OrderActivity::class.java))
            // finishAffinity also closes the activities below this one in the task, so backing out
            // of the order screen does not return here.
            finishAffinity()
        }
    }

    private fun setupAdapter(recyclerView: RecyclerView, viewAdapter: RecyclerView.Adapter<*>) {
        // Tells the RecyclerView that content changes do not alter its own size, avoiding a full
        // relayout per update.
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = viewAdapter
    }

    override fun onDestroy() {
        // On rotation isChangingConfigurations is true and the view model instance is kept for the
        // new activity, so it is disposed only on a final destroy.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow in the action bar behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.history -> {
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
