/*
 * Shows one priority program for a chosen year: a header with period, status and point progress, a
 * product list, and a monthly bar chart of realization against target with a line chart of target
 * markers drawn alongside it. onCreate binds the layout, gets the view model from its factory,
 * attaches observers and click actions, fills the header, draws the chart from empty month
 * placeholders and then starts both loads. Results come back through observed LiveData: the
 * program result fills the product adapter and the list result redraws both charts. Two loading
 * flags together drive the progress bar and which buttons are enabled, and choosing a year reruns
 * both loads.
 */
package com.fennora.loyaltyapp.ui.blitz.main

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.databinding.ActivityPriorityProgramSummaryDetailBinding
import com.fennora.loyaltyapp.retrofit.model.blitz.PriorityProgramDetailListModel
import com.fennora.loyaltyapp.retrofit.model.blitz.PriorityProgramModel
import com.fennora.loyaltyapp.ui.blitz.adapter.PriorityProgramAdapter
import com.fennora.loyaltyapp.ui.blitz.component.CustomBarChartRender
import com.fennora.loyaltyapp.ui.blitz.component.PriorityProgramBottomSheetDialog
import com.fennora.loyaltyapp.ui.blitz.di.PriorityProgramSummaryDetailViewModelFactory
import com.fennora.loyaltyapp.ui.blitz.utils.orEmpty
import com.fennora.loyaltyapp.ui.blitz.viewmodel.PriorityProgramSummaryDetailViewModel
import com.fennora.loyaltyapp.ui.ordermodule.order.OrderActivity
import com.fennora.loyaltyapp.utils.Utils

import androidx.core.content.res.ResourcesCompat

import kotlin.LazyThreadSafetyMode

class PriorityProgramSummaryDetailActivity : LangActivity() {
    /**
     * Built on first use with no locking, because it is only touched from the main thread.
     */
    private val productAdapter: PriorityProgramAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PriorityProgramAdapter()
    }
    /**
     * Both lateinit fields are assigned in onCreate before any other method reads them.
     */
    private lateinit var binding: ActivityPriorityProgramSummaryDetailBinding
    private lateinit var viewModel: PriorityProgramSummaryDetailViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPriorityProgramSummaryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = "Priority Program Detail"
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // The factory receives the application context rather than the activity, so the view model
        // does not hold onto this screen.
        viewModel = ViewModelProvider(
            this, PriorityProgramSummaryDetailViewModelFactory(applicationContext)
        ).get(PriorityProgramSummaryDetailViewModel::class.java)

        // Observers and listeners are attached before initCall, so every response from the loads
        // started there reaches an observer that is already in place.
        setupProductList()
        setupObserver()
        setupActions()

        // Fills the header from whatever program the view model already holds; with null only the
        // header and the year label are shown.
        setupHeaderContent(viewModel.priorityProgram)
        // Draws the twelve empty placeholder months so the chart has labels and bars before the
        // list response arrives.
        showBarChart(data)

        initCall()
    }

    /**
     * Runs on create and again after each year change; both requests read the view model's current
     * year.
     */
    private fun initCall() {
        viewModel.loadProgramDetail()
        viewModel.loadProgramDetailList()
    }

    private fun setupObserver() {
        // A program result with data replaces the product list; one with null data empties the
        // list and shows a network-error toast.
        viewModel.program.observe(this) {
            binding.filterSegment.isEnabled = viewModel.programLoading.value != true
            binding.btnAdd.isEnabled = viewModel.programLoading.value != true
            if (it.data != null) {
                productAdapter.addAllProductData(it.data)
            }
            if (it.data == null) {
                productAdapter.clear()
                Toast.makeText(this, "Terjadi kesalahan jaringan!", Toast.LENGTH_SHORT).show()
            }
        }

        // The bar stays visible while either flag is true; for example, if loading turns false
        // while programLoading is still true, it remains VISIBLE.
        viewModel.loading.observe(this) {
            binding.progressBar.visibility =
                if (it || (viewModel.programLoading.value ?: false)) View.VISIBLE else View.GONE
        }

        // Any general error disables ordering and empties the list, even if an earlier program
        // response had filled it.
        viewModel.error.observe(this) {
            binding.btnAdd.isEnabled = false
            productAdapter.clear()
            Toast.makeText(this, "Terjadi kesalahan jaringan!", Toast.LENGTH_SHORT).show()
        }

        // Only a non-null list result redraws the charts; a null result leaves whatever chart is
        // already shown and raises a toast.
        viewModel.programList.observe(this) {
            if (it.data == null) {
                Toast.makeText(this, "Data tidak ditemukan.", Toast.LENGTH_SHORT).show()
            } else {
                showBarChart(it.data)
            }
        }

        viewModel.programLoading.observe(this) {
            binding.progressBar.visibility =
                if (it || (viewModel.loading.value ?: false)) View.VISIBLE else View.GONE

            // Filter and order stay disabled while the list loads. A program response re-enables
            // them only when the list is not loading, and an error disables the order button again.
            binding.filterSegment.isEnabled = !it
            binding.btnAdd.isEnabled = !it
        }

        viewModel.programError.observe(this) {
            Toast.makeText(this, "Terjadi kesalahan jaringan!", Toast.LENGTH_SHORT).show()
        }

        // Resets the chart to the empty placeholder months so that figures from a previously
        // chosen year do not stay on screen.
        viewModel.programError2.observe(this) {
            Toast.makeText(this, "Data tidak ditemukan", Toast.LENGTH_SHORT).show()
            showBarChart(data)
        }
    }

    private fun setupActions() {
        with(binding) {
            btnBack.setOnClickListener {
                onBackPressed()
            }
            filterSegment.setOnClickListener {
                showFilterDialog()
            }
            // Opens the order screen, and finishAffinity closes this activity together with the
            // activities beneath it in the same task.
            btnAdd.setOnClickListener {
                startActivity(Intent(this@PriorityProgramSummaryDetailActivity, OrderActivity::class.java))
                finishAffinity()
            }
        }
    }

    private fun setupProductList() {
        setupAdapter(binding.rvProduct, productAdapter)
    }

    private fun showFilterDialog() {
        // The sheet is preset with the current year as text; the selected year comes back as a
        // string and is converted to an Int before it is stored.
        val dialog = PriorityProgramBottomSheetDialog(viewModel.currentYear.toString(), true)

        dialog.clickListener = (object :
            PriorityProgramBottomSheetDialog.OnButtonClickListener {
            override fun onActionButtonClicked(year: String) {
                binding.filterSegment.text = year
                viewModel.currentYear = year.toInt()
                initCall()
            }
        })
        dialog.show(supportFragmentManager, "dialog")
    }

    /**
     * setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size, so it
     * can skip relayout when items change.
     */
    private fun setupAdapter(
        recyclerView: RecyclerView, viewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
    ) {
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = viewAdapter
    }

    @SuppressLint("SetTextI18n")
    private fun setupHeaderContent(data: PriorityProgramModel.Data?) = with(binding) {
        contentHeader.isVisible = true
        filterSegment.text = viewModel.currentYear.toString()

        data?.let { program ->
            tvDescMonth.text = program.periodString
            tvStatusTitle.applyTheme(
                program.status.orEmpty(), program.statusString.orEmpty()
            )
            tvStatusFequency.applyTheme(text = program.reward?.frequency.orEmpty())
            tvUpdatedAt.text = program.updatedAt
            tvPoin.text = "${program.point.realizationFormatted} POIN"
            tvPoinCurrent.text = "${program.accumulated.realizationFormatted} POIN"

            tvPoin2.text = "${program.point.achievementRate ?: 0.0}%"
            tvPoin2Current.text = "${program.accumulated.achievementRate ?: 0.0}%"

            tvPointTarget.text = "${program.point.targetFormatted} POIN"
            tvPointTargetCurrent.text = "${program.accumulated.targetFormatted} POIN"

            applyProgress(determinateBar, (program.point.achievementRate ?: 0.0).toInt())
            applyProgress(determinateBarCurrent, (program.accumulated.achievementRate ?: 0.0).toInt())

            // The flag is shown only when the background URL is non-empty; when the URL is null
            // the flag keeps its layout visibility.
            program.reward?.destinationBackground?.let {
                ivFlag.isVisible = it.isNotEmpty()
                ivFlag.load(it)
            }

            ivBackground.load(data?.reward?.destinationBackground)
        }
    }

    /**
     * The rate is truncated before it reaches this method, so 49.9 becomes 49 and gets the accent
     * colour; 75 gets gold, and 100 or more gets the completed colour.
     */
    private fun applyProgress(progressBar: ProgressBar, achievementRate: Int) {
        progressBar.progress = achievementRate
        progressBar.progressTintList = ColorStateList.valueOf(
            progressBar.resources.getColor(
                when {
                    achievementRate >= 100 -> R.color.blitzColorCompleted
                    achievementRate >= 50 -> R.color.gold
                    else -> R.color.colorAccent
                }
            )
        )
    }

    /**
     * Status is compared without regard to case, so "active" and "ACTIVE" both get the completed
     * colour and its background; every other status, including the default empty string, gets the
     * accent style.
     */
    private fun TextView.applyTheme(status: String = "", text: String = "") {
        // Padding is read before the new background is set and is then applied to all four sides;
        // a bottom padding of 10 gives 15 on every side.
        val padding = this.paddingBottom + 5

        this.text = text

        this.setTextColor(
            this.context.resources.getColor(
                if (status.equals("Active", true)) {
                    R.color.blitzColorCompleted
                } else {
                    R.color.colorAccent
                }
            )
        )

        this.background = this.context.resources.getDrawable(
            if (status.equals("Active", true)) {
                R.drawable.bg_text_radius_stroke_meditran
            } else {
                R.drawable.bg_text_radius_stroke_enduro
            }
        )

        this.setPadding(padding, padding, padding, padding)

    }

    /**
     * Each map entry is one x position, in the map's iteration order, and the same key order
     * labels the x axis, so bars, markers and month names stay aligned.
     */
    private fun showBarChart(datas: PriorityProgramDetailListModel.Data) {
        with(binding.barchart) {
            invalidate()
            isVisible = true

            val barArray = ArrayList<BarEntry>()
            val lineArray = ArrayList<Entry>()
            val valueArray = ArrayList<Entry>()

            datas.values.entries.forEachIndexed { index, mutableEntry ->
                val value = mutableEntry.value
                barArray.add(
                    BarEntry(
                        index.toFloat(),
                        value.realization?.toFloat() ?: 0f
                    )
                )
                // Months without a target get a marker below the visible axis
                lineArray.add(
                    Entry(
                        index.toFloat(),
                        value.target?.toFloat() ?: -10f
                    )
                )
                valueArray.add(
                    Entry(
                        index.toFloat(),
                        value.realization?.toFloat() ?: 0f
                    )
                )
            }

            val barDataSet = BarDataSet(barArray, "")
            val lineDataSet = LineDataSet(lineArray, "")
            val valueDataSet = LineDataSet(valueArray, "")

            val colors: MutableList<Int> = ArrayList()
            for (i in barArray) {
                // Bar colour comes from realization as a percentage of target: 40 of 80 gives 50,
                // which is the average colour, exactly 100 is good and anything above 100 is
                // success. A placeholder month, 0 over -10, gives -0 and is coloured poor.
                val percentage = i.y / lineArray[i.x.toInt()].y * 100
                when {
                    (percentage < 50) -> colors.add(resources.getColor(R.color.poor))
                    (percentage < 100) -> colors.add(resources.getColor(R.color.average))
                    (percentage == 100f) -> colors.add(resources.getColor(R.color.good))
                    else -> colors.add(resources.getColor(R.color.success500))
                }
            }
            barDataSet.colors = colors

            val barData = BarData(barDataSet)

            // The custom renderer and its radius are set before the data is assigned, so the first
            // draw already uses them.
            val renderer = CustomBarChartRender(this, animator, viewPortHandler)
            renderer.setRadius(15)
            this.renderer = renderer
            this.data = barData
            // Setting both the minimum and maximum visible range to the entry count keeps every
            // month on screen at once, with no scrolling.
            this.setVisibleXRangeMaximum(barArray.size.toFloat())
            this.setVisibleXRangeMinimum(barArray.size.toFloat())
            this.setFitBars(false)

            description.isEnabled = false
            legend.isEnabled = false
            isDragEnabled = false
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            axisRight.isEnabled = false

            axisLeft.isEnabled = false
            axisLeft.spaceBottom = 0f
            xAxis.setDrawGridLines(false)
            isScaleEnabled = false
            xAxis.granularity = 1f
            xAxis.valueFormatter = IndexAxisValueFormatter(datas.values.keys.toList())
            xAxis.setDrawAxisLine(false)

            axisLeft.setDrawGridLines(false)
            axisLeft.granularity = 1f
            axisLeft.axisMinimum = 0f
            xAxis.setLabelCount(12)

            val font = ResourcesCompat.getFont(context, R.font.inter_regular)
            (data as BarData).setValueTypeface(font)
            setNoDataTextTypeface(font)
            xAxis.typeface = font
            xAxis.textColor = this.resources.getColor(R.color.neutral400)

            // The formatter leaves a zero bar without a label, so empty months show no number.
            barData.setValueFormatter(IndicatorValueFormatter())
            barData.barWidth = 0.38f
            xAxis.isCenterAxisLabels = false
            animateY(300)
            invalidate()

            // The target and realization sets are built here but drawn on the separate indicator
            // chart.
            showIndicator(lineDataSet, valueDataSet)
        }
    }

    private fun showIndicator(
        lineDataSet: LineDataSet,
        valueDataSet: LineDataSet
    ) {
        // The setup mirrors the bar chart's axes, with a fixed window of 12 x positions, so the
        // markers line up with a twelve-month bar chart.
        with(binding.indicatorChart) {
            isVisible = true

            description.isEnabled = false
            legend.isEnabled = false
            xAxis.isEnabled = false
            isDragEnabled = false
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            axisRight.isEnabled = false

            axisLeft.isEnabled = false
            axisLeft.spaceBottom = 0f
            xAxis.setDrawGridLines(false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.granularity = 1f
            axisRight.isEnabled = false
            xAxis.setDrawGridLines(false)
            isScaleEnabled = false
            xAxis.granularity = 1f
            xAxis.setDrawAxisLine(false)

            axisLeft.setDrawGridLines(false)
            axisLeft.granularity = 1f
            axisLeft.axisMinimum = 0f
            xAxis.setLabelCount(12)
            xAxis.isCenterAxisLabels = false

            // The connecting line is transparent, so only the filled pallet700 circles at each
            // target value remain visible.
            with(lineDataSet) {
                setMode(LineDataSet.Mode.CUBIC_BEZIER)
                setValueTextColor(Color.TRANSPARENT)
                setDrawCircleHole(false)
                setCircleColor(resources.getColor(R.color.pallet700))
                setCircleHoleColor(resources.getColor(R.color.pallet700))
                fillColor = resources.getColor(R.color.pallet700)
                fillAlpha = 100
                setCircleSize(4f)
                color = Color.TRANSPARENT
                isHighlightEnabled = false
            }

            // Every visible part of the realization set is transparent; it only adds its values to
            // the chart's y range next to the targets.
            with(valueDataSet) {
                setMode(LineDataSet.Mode.CUBIC_BEZIER)
                color = Color.TRANSPARENT
                setValueTextColor(Color.TRANSPARENT)
                fillColor = Color.TRANSPARENT
                setCircleHoleColor(Color.TRANSPARENT)
                setFillColor(Color.TRANSPARENT)
                setDrawCircles(false)
                setDrawCircleHole(false)
                isHighlightEnabled = false
            }

            setVisibleXRangeMaximum(12f)
            setVisibleXRangeMinimum(12f)

            val dataSets = mutableListOf<ILineDataSet>().apply {
                add(lineDataSet)
                add(valueDataSet)
            }

            val lineData = LineData(dataSets)
            this.data = lineData
            invalidate()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is released when the activity is destroyed for good; a configuration
        // change keeps the retained view model's work.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
    }

    /**
     * An inner class so that it can be built from inside showBarChart.
     */
    private inner class IndicatorValueFormatter : ValueFormatter() {
        override fun getBarLabel(barEntry: BarEntry): String {
            // A zero bar gets an empty label; any other value is truncated to an Int before being
            // passed to the thousand formatter.
            return if (barEntry.y == 0F) "" else Utils.getThousandFormat(
                barEntry.y.toInt()
            )
        }
    }

    // Empty monthly placeholders shown until the detail list is loaded
    val data = PriorityProgramDetailListModel.Data(
        mapOf(
            "Jan" to PriorityProgramDetailListModel.MonthlyData(null, null, null),
            "Feb" to PriorityProgramDetailListModel.MonthlyData(null, null, null),
            "Mar" to PriorityProgramDetailListModel.MonthlyData(null, null, null),
            "Apr" to PriorityProgramDetailListModel.MonthlyData(null, null, null),
            "Mei" to PriorityProgramDetailListModel.MonthlyData(null, null, null),
            "Jun" to PriorityProgramDetailListModel.MonthlyData(null, null, null),
            "Jul" to PriorityProgramDetailListModel.MonthlyData(null, null, null),
            "Agu" to PriorityProgramDetailListModel.MonthlyData(null, null, null),
            "Sep" to PriorityProgramDetailListModel.MonthlyData(null, null, null),
            "Okt" to PriorityProgramDetailListModel.MonthlyData(null, null, null),
            "Nov" to PriorityProgramDetailListModel.MonthlyData(null, null, null),
            "Des" to PriorityProgramDetailListModel.MonthlyData(null, null, null),
        ), PriorityProgramDetailListModel.MonthlyHistorySetting(0, 0)
    )
}
