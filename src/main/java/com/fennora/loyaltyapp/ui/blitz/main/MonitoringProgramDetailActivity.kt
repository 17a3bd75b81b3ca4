/*
 * Shows one product's monitoring detail. It reads the product code and month range from the
 * launching intent into the view model, then renders a header, a history list and a grouped bar
 * chart of realization against target per period. Observers and click handlers are registered
 * before the first load is requested, so each later load also flows through the same callbacks.
 * The filter dialog writes a new month range and year back into the view model and reloads. The
 * view model's dispose runs in onDestroy only when the activity is not being recreated for a
 * configuration change.
 */
package com.fennora.loyaltyapp.ui.blitz.main

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.databinding.ActivityMonitoringProgramDetailBinding
import com.fennora.loyaltyapp.retrofit.model.blitz.ProductDetailModel
import com.fennora.loyaltyapp.ui.blitz.adapter.MonitoringProgramDetailHistoryAdapter
import com.fennora.loyaltyapp.ui.blitz.component.BlitzProductDetailFilterBottomSheetDialog
import com.fennora.loyaltyapp.ui.blitz.di.MonitoringProgramDetailViewModelFactory
import com.fennora.loyaltyapp.ui.blitz.utils.getMonthMultiDisplayName
import com.fennora.loyaltyapp.ui.blitz.utils.orEmpty
import com.fennora.loyaltyapp.ui.blitz.viewmodel.MonitoringProgramDetailViewModel
import com.fennora.loyaltyapp.ui.ordermodule.order.OrderActivity

class MonitoringProgramDetailActivity : LangActivity() {

    private lateinit var binding: ActivityMonitoringProgramDetailBinding

    /**
     * Built on first use and kept for the activity's lifetime, so every load feeds the same
     * adapter instance. It has no synchronization and is touched only from UI callbacks in this
     * class.
     */
    private val historyAdapter: MonitoringProgramDetailHistoryAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MonitoringProgramDetailHistoryAdapter()
    }

    private lateinit var viewModel: MonitoringProgramDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMonitoringProgramDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.elevation = 0.0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = "Detail Monitoring Program"
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        viewModel = ViewModelProvider(
            this,
            MonitoringProgramDetailViewModelFactory(applicationContext)
        )[MonitoringProgramDetailViewModel::class.java]

        // A missing extra makes getStringExtra return null, and Kotlin's toString on null yields
        // the text "null", not an empty string.
        viewModel.productCode = intent.getStringExtra("productCode").toString()
        // Without extras the range defaults to months 1 through 3.
        viewModel.monthStart = intent.getIntExtra("monthStart", 1)
        viewModel.monthEnd = intent.getIntExtra("monthEnd", 3)

        setupObserver()
        setupActions()

        viewModel.loadMonitoringProgramDetailPrduct()

    }

    /**
     * Builds two parallel entry lists, realization and target, from the same periods. Entry x is
     * index plus one, so three periods give x values 1, 2 and 3. A null period or null value plots
     * as 0. groupBars at the end repositions these x values.
     */
    private fun showBarChart(months: List<String?>, datas: ProductDetailModel.Data) {
        val chart: BarChart = binding.chart

        val realizationColor = chart.resources.getColor(R.color.red500)
        val targetColor = chart.resources.getColor(R.color.blue400)
        val mid = chart.resources.getColor(R.color.mid500)

        val dataSetEntries: ArrayList<BarEntry> = ArrayList()

        val dataSetEntries2: ArrayList<BarEntry> = ArrayList()

        datas.periods.forEachIndexed { index, data ->
            dataSetEntries.add(
                BarEntry(
                    (index + 1).toFloat(),
                    data?.realization?.toFloat() ?: 0f
                )
            )

            dataSetEntries2.add(
                BarEntry(
                    (index + 1).toFloat(),
                    data?.target?.toFloat() ?: 0f
                )
            )
        }

        val realizationSet = BarDataSet(dataSetEntries, "")
        val targetSet = BarDataSet(dataSetEntries2, "")

        realizationSet.color = realizationColor
        targetSet.color = targetColor

        chart.axisLeft.textColor = mid
        chart.xAxis.textColor = mid

        realizationSet.valueTextColor = realizationColor
        targetSet.valueTextColor = targetColor


        val data = BarData(realizationSet, targetSet)
        chart.data = data

        // With two data sets, barWidth 0.32, barSpace 0.03 and groupSpace 0.3, each group is (0.32
        // + 0.03) * 2 + 0.3 = 1.0 units wide. Group i therefore occupies x from i to i + 1,
        // matching the index-based month labels.
        val barWidth = 0.32f
        val barSpace = 0.03f

        data.barWidth = barWidth

        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.isDragEnabled = true
        chart.xAxis.axisMinimum = 0f
        // The axis spans exactly one unit per period: four periods give a maximum of 4.0. The 0.3
        // here must stay equal to the groupSpace passed to groupBars, or the axis and the bars
        // drift apart.
        chart.xAxis.axisMaximum =
            0 + chart!!.barData.getGroupWidth(0.3f, barSpace) * dataSetEntries.size
        chart!!.isScaleEnabled = false
        chart.axisLeft.axisMinimum = 0f

        val typefaceSemibold = ResourcesCompat.getFont(chart.context, R.font.inter_semibold)
        chart.data!!.setValueTypeface(typefaceSemibold)
        chart.setNoDataTextTypeface(typefaceSemibold)
        chart.axisLeft.typeface = typefaceSemibold
        chart.xAxis.typeface = typefaceSemibold

        chart.axisLeft.axisLineColor = chart.resources.getColor(R.color.mid300)
        chart.axisLeft.gridColor = chart.resources.getColor(R.color.mid100)
        chart.xAxis.axisLineColor = chart.resources.getColor(R.color.mid300)

        // Labels are looked up by integer x index into the month list. A null month (from a null
        // period) has no label text.
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(months)
        chart.xAxis.setCenterAxisLabels(true)
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        chart.axisRight.isEnabled = false
        chart.axisLeft.spaceBottom = 0f


        chart.xAxis.setDrawGridLines(false)
        chart.xAxis.setDrawAxisLine(false)
        chart.xAxis.granularity = 1f
        chart.xAxis.isGranularityEnabled = true

        // Setting the same maximum and minimum pins the visible window to three groups. With more
        // than three periods, the user drags to scroll, since scaling is disabled above.
        chart.setVisibleXRangeMaximum(3f)
        chart.setVisibleXRangeMinimum(3f)
        chart.animateY(300)
        // Realization and target bars are shown side by side per period
        chart.groupBars(0f, 0.3f, barSpace)
        // Redraw after grouping, so the animation and the new bar positions take effect together.
        chart.invalidate()
    }

    private fun setupObserver() {
        // A response with null data only re-enables the buttons and leaves the previous content
        // and chart in place.
        viewModel.productDetail.observe(this) { response ->
            binding.btnFilter.isEnabled = true
            binding.btnOrder.isEnabled = true
            binding.btnHistory.isEnabled = true

            response.data?.let {
                setupView(it)

                // Month names are built per period, in the same order as the chart entries, so
                // label index i matches group i.
                val bulan = it.periods.map { period ->
                    period?.let { getMonthMultiDisplayName(this, period.month) }
                }
                showBarChart(bulan, it)
            }
        }

        // The progress bar and the content are mutually exclusive, and all three buttons are
        // disabled while a request is in flight.
        viewModel.loading.observe(this) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
            binding.rvHistories.visibility = if (!it) View.VISIBLE else View.GONE
            binding.btnFilter.isEnabled = !it
            binding.btnOrder.isEnabled = !it
            binding.btnHistory.isEnabled = !it
            binding.clContent.visibility = if (!it) View.VISIBLE else View.GONE
        }

        // btnFilter is not touched here, so it keeps whatever state the loading observer last set.
        // That lets the user pick another range after a failure.
        viewModel.error.observe(this) {
            binding.btnOrder.isEnabled = false
            binding.btnHistory.isEnabled = false
            binding.clContent.visibility = View.GONE

            Toast.makeText(this, "Terjadi kesalahan jaringan!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The subtitle shows the month range and year currently held in the view model, not values
     * taken from the response. After a filter change, it therefore reflects the requested range.
     */
    private fun setupView(resp: ProductDetailModel.Data) {

        binding.clContent.visibility = View.VISIBLE

        binding.tvProductTitle.text = viewModel.productCode.orEmpty()
        binding.tvProductSubtitle.text = "Periode Bulan ${
            getMonthMultiDisplayName(
                this,
                viewModel.monthStart
            )
        } - ${getMonthMultiDisplayName(this, viewModel.monthEnd)} ${viewModel.currentYear}"

        // The adapter is reattached on every successful load. Whether the histories replace or
        // extend earlier rows depends on addAllProductData.
        setupHistoryList()

        historyAdapter.addAllProductData(resp.histories)

    }

    private fun setupHistoryList() {
        binding.rvHistories.setupAdapter(historyAdapter)
    }

    /**
     * Fixed size is set because the list's own dimensions don't depend on its item count, which
     * lets RecyclerView skip relayouts on content changes.
     */
    private fun RecyclerView.setupAdapter(
        viewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    ) {
        this.apply {
            setHasFixedSize(true)
            adapter = viewAdapter
        }
    }

    private fun setupActions() {
        binding.btnOrder.setOnClickListener {
            startActivity(Intent(this, OrderActivity::class.java))
        }

        binding.btnHistory.setOnClickListener {
            startActivity(Intent(this, MonitoringProgramHistoryActivity::class.java))
        }

        binding.btnFilter.setOnClickListener {
            showFilterDialog()
        }
    }

    private fun showFilterDialog() {
        // The dialog is seeded with the view model's current month range and year, so it opens on
        // the last applied filter.
        with(viewModel) {
            val dialog = BlitzProductDetailFilterBottomSheetDialog(
                monthStart,
                monthEnd,
                currentYear
            )

            dialog.clickListener = (object :
                BlitzProductDetailFilterBottomSheetDialog.OnButtonClickListener {
                override fun onActionButtonClicked(
                    monthStart: Int,
                    monthEnd: Int,
                    year: Int
                ) {
                    // The callback's parameters shadow the view model properties, so this@with is
                    // required to write to the view model rather than reassign the parameters.
                    this@with.monthStart = monthStart
                    this@with.monthEnd = monthEnd
                    this@with.currentYear = year
                    loadMonitoringProgramDetailPrduct()
                }

                override fun onCloseButtonClicked() {
                    dialog.dismiss()
                }
            })

            dialog.show(supportFragmentManager, "dialog")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow behaves like the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.history -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // During rotation the same view model is handed to the recreated activity, so disposing it
        // then would break the new instance.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }

}
