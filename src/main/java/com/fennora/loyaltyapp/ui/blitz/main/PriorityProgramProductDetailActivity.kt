/*
 * Shows one priority-program segment: a header of monthly and accumulated volume figures with
 * progress bars, a list of segment rows, and a per-month bar chart whose target markers are drawn
 * by a second line chart. onCreate fills the header from the view model's priorityProduct,
 * attaches the adapter, registers observers, wires the buttons and draws an empty placeholder
 * chart, and only then starts both loads through initCall. Results come back through LiveData:
 * product feeds the list, productList redraws the chart, and loading and productLoading together
 * drive the progress bar and button states. Picking a year in the bottom sheet stores it in
 * viewModel.currentYear and reruns both loads.
 */
package com.fennora.loyaltyapp.ui.blitz.main

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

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
import com.fennora.loyaltyapp.databinding.ActivityPriorityProgramProductDetailBinding
import com.fennora.loyaltyapp.retrofit.model.blitz.PriorityProductDetailListModel
import com.fennora.loyaltyapp.retrofit.model.blitz.PriorityProductModel
import com.fennora.loyaltyapp.ui.blitz.adapter.PriorityProgramProductAdapter
import com.fennora.loyaltyapp.ui.blitz.component.CustomBarChartRender
import com.fennora.loyaltyapp.ui.blitz.component.PriorityProgramBottomSheetDialog
import com.fennora.loyaltyapp.ui.blitz.di.PriorityProgramProductDetailViewModelFactory
import com.fennora.loyaltyapp.ui.blitz.utils.orEmpty
import com.fennora.loyaltyapp.ui.blitz.viewmodel.PriorityProgramProductDetailViewModel
import com.fennora.loyaltyapp.ui.ordermodule.order.OrderActivity
import com.fennora.loyaltyapp.utils.Utils

import kotlin.LazyThreadSafetyMode

class PriorityProgramProductDetailActivity : LangActivity() {

    /**
     * Public and lateinit: it is assigned in onCreate, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPriorityProgramProductDetailBinding
    private lateinit var viewModel: PriorityProgramProductDetailViewModel
    /**
     * Built on first access, which is setupProductList in onCreate; NONE skips locking, which
     * holds because every access here runs on the main thread, in onCreate or in LiveData
     * observers.
     */
    private val productAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PriorityProgramProductAdapter(onProductClick(), true)
    }

    /**
     * Handler given to the adapter; its callback is empty, so tapping a row does nothing on this
     * screen.
     */
    private fun onProductClick(): PriorityProgramProductAdapter.OnProductClickListener {
        return object : PriorityProgramProductAdapter.OnProductClickListener {
            override fun onProductClick(data: PriorityProductModel.Data, year: Int) {
                // Product clicks trigger no action on this screen
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPriorityProgramProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // actionBar is the framework action bar, separate from supportActionBar; the safe calls
        // skip it when it is null.
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        viewModel = ViewModelProvider(this, PriorityProgramProductDetailViewModelFactory(applicationContext)).get(
            PriorityProgramProductDetailViewModel::class.java
        )
        // productCode is assigned before initCall starts any load.
        viewModel.productCode = viewModel.priorityProduct.segmentName

        setupHeaderContent(viewModel.priorityProduct)
        setupProductList()
        setupObserver()
        setupActions()
        // Draws the placeholder: every month is null, so each bar is 0 tall with a blank label and
        // each target sits at -10; real data replaces it when productList emits.
        showBarChart(data)
        initCall()
    }

    private fun setupObserver() {
        // On each product emission the filter and order button follow the current productLoading
        // flag; a null flag counts as not loading, so both become enabled.
        viewModel.product.observe(this) {
            binding.filterSegment.isEnabled = viewModel.productLoading.value != true
            binding.btnAdd.isEnabled = viewModel.productLoading.value != true
            // Each row is rebuilt with only the listed fields, so any other constructor parameter
            // of Data takes its default. A non-null but empty list passes through here with no
            // rows and no toast.
            it.data?.let { it ->
                val list = mutableListOf<PriorityProductModel.Data>()
                for (item in it) {
                    list.add(
                        PriorityProductModel.Data(
                            segmentName = item.segmentName,
                            periodString = item.periodString,
                            status = item.status,
                            statusString = item.statusString,
                            volume = PriorityProductModel.Volume(
                                target = item.volume.target,
                                realization = item.volume.realization,
                                achievementRate = item.volume.achievementRate
                            ),
                            point = PriorityProductModel.Point(
                                target = item.point.target,
                                realization = item.point.realization,
                                achievementRate = item.point.achievementRate
                            ),
                            message = item.message,
                            updatedAt = item.updatedAt
                        )
                    )
                }
                productAdapter.addAllProductData(list)
            }
            // Only a null data field clears the list and shows the not-found toast.
            if (it.data == null) {
                productAdapter.clear()
                Toast.makeText(this, "Segment tidak ditemukan.", Toast.LENGTH_SHORT).show()
            }
        }

        // Each loading observer also checks the other flag, so the bar stays visible until both
        // loads finish: loading turning false while productLoading is true keeps it VISIBLE.
        viewModel.loading.observe(this) {
            binding.progressBar.visibility =
                if (it || viewModel.productLoading.value == true) View.VISIBLE else View.GONE
        }
        // A network error disables the order button and empties the list; the button is enabled
        // again only on a later product or productLoading emission.
        viewModel.error.observe(this) {
            binding.btnAdd.isEnabled = false
            productAdapter.clear()
            Toast.makeText(this, "Terjadi kesalahan jaringan!", Toast.LENGTH_SHORT).show()
        }

        // With null data the previous chart stays as it was and only a toast appears.
        viewModel.productList.observe(this) {
            if (it.data == null) {
                Toast.makeText(this, "Data tidak ditemukan.", Toast.LENGTH_SHORT).show()
            } else {
                showBarChart(it.data)
            }
        }

        // While the product load runs, the year filter and the order button are disabled, so no
        // new year can be picked mid-load.
        viewModel.productLoading.observe(this) {
            binding.progressBar.visibility =
                if (it || viewModel.loading.value == true) View.VISIBLE else View.GONE
            binding.filterSegment.isEnabled = !it
            binding.btnAdd.isEnabled = !it
        }
        viewModel.productError.observe(this) {
            Toast.makeText(this, "Terjadi kesalahan jaringan!", Toast.LENGTH_SHORT).show()
        }
        // Besides the toast, this error resets the chart to the all-empty placeholder property.
        viewModel.productError2.observe(this) {
            Toast.makeText(this, "Data tidak ditemukan", Toast.LENGTH_SHORT).show()
            showBarChart(data)
        }
    }

    /**
     * The parameter data shadows the placeholder property. A missing volume or volumeAccumulated,
     * or any missing field inside them, becomes 0, so an absent record renders as 0 Liter, 0 % and
     * an empty bar.
     */
    private fun setupHeaderContent(data: PriorityProductModel.Data) {
        val achievementRate: Int = data.volume?.achievementRate?.toInt() ?: 0
        val realization: Int = data.volume?.realization?.toInt() ?: 0
        val target: Int = data.volume?.target?.toInt() ?: 0

        val achievementRate2 = data.volumeAccumulated?.achievementRate?.toInt() ?: 0
        val realization2 = data.volumeAccumulated?.realization?.toInt() ?: 0
        val target2 = data.volumeAccumulated?.target?.toInt() ?: 0

        binding.filterSegment.text = viewModel.currentYear.toString()
        binding.contentHeader.visibility = View.VISIBLE
        binding.btnBack.text = "Segment ${data.segmentName}"
        binding.tvTitleHeader.text = data.segmentName

        // The star needs a rate of at least 100 after toInt, so 99 hides it while 100 or 140 shows
        // it.
        binding.ivStar.visibility =
            if (achievementRate >= 100) View.VISIBLE else View.GONE

        binding.tvUpdatedAt.text = data.updatedAt
        binding.tvDescMonth.text = data.periodString

        binding.tvStatusTitle.apply {
            // Padding is read before the background is replaced, because assigning a drawable that
            // has its own padding resets the view's padding; the saved bottom padding plus 5
            // pixels is then applied to all four sides.
            val paddingSize = this.paddingBottom + 5
            text = data.statusString
            // status is compared to "active" ignoring case, so "Active" or "ACTIVE" get the
            // completed color and the meditran outline, and any other value gets the accent color
            // and the enduro outline.
            setTextColor(
                context.resources.getColor(
                    if (data.status.equals("active", true)) R.color.blitzColorCompleted else R.color.colorAccent
                )
            )
            background = context.resources.getDrawable(
                if (data.status.equals(
                        "active",
                        true
                    )
                ) R.drawable.bg_text_radius_stroke_meditran else R.drawable.bg_text_radius_stroke_enduro
            )
            setPadding(paddingSize, paddingSize, paddingSize, paddingSize)
        }

        // Realization and target are shown in liters and the rate with a percent sign, each passed
        // through Utils.getThousandFormat first.
        binding.tvPoin.text = Utils.getThousandFormat(realization) + " Liter"
        binding.tvPoinAccumulated.text = Utils.getThousandFormat(realization2) + " Liter"

        binding.tvPoin2.text = Utils.getThousandFormat(achievementRate) + " %"
        binding.tvPoin2Accumulated.text = Utils.getThousandFormat(achievementRate2) + " %"

        binding.tvPointTarget.text = Utils.getThousandFormat(target) + " Liter"
        binding.tvPointTargetAccumulated.text = Utils.getThousandFormat(target2) + " Liter"

        // Both bars use the tiers of applyProgress; the quarterly status text gets matching tiers,
        // with achievementRate >= 100 passed as isCompleted.
        binding.determinateBar.applyProgress(achievementRate)
        binding.determinateBarAccumulated.applyProgress(achievementRate2)
        binding.tvStatusQuarterly.applyTheme(
            message = data.message.orEmpty(),
            isCompleted = achievementRate >= 100,
            achievementRate
        )
    }

    /**
     * Tier colors: 100 or more is completed, 50 to 99 gold, below 50 accent, so 75 gives gold.
     * ProgressBar clamps progress to its range, so 130 fills the bar and still picks the completed
     * color.
     */
    private fun ProgressBar.applyProgress(achievementRate: Int) {
        this.progress = achievementRate
        this.progressTintList =
            ColorStateList.valueOf(
                resources.getColor(
                    if (achievementRate >= 100) R.color.blitzColorCompleted else if (achievementRate >= 50) R.color.gold
                    else R.color.colorAccent
                )
            )
    }


    /**
     * Used by onCreate and after every year change; each call starts both loads, detail and list.
     */
    internal fun initCall() {
        viewModel.loadProductDetail()
        viewModel.loadProductList()
    }


    private fun setupProductList() {
        // The adapter is cast to the RecyclerView.Adapter<ViewHolder> that setupAdapter takes;
        // generics are erased, so the cast is not checked at runtime and the warning is
        // suppressed.
        @Suppress("UNCHECKED_CAST")
        binding.rvProduct.setupAdapter(productAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
    }

    private fun showFilterDialog() {
        // The dialog receives the current year as text and isYear = true.
        val dialog =
            PriorityProgramBottomSheetDialog(viewModel.currentYear.toString(), isYear = true)
        dialog.clickListener = (object : PriorityProgramBottomSheetDialog.OnButtonClickListener {
            override fun onActionButtonClicked(year: String) {
                // The returned string is parsed with toInt, so it must be a plain integer; the
                // view model's year is updated before initCall reruns both loads.
                viewModel.currentYear = year.toInt()
                binding.filterSegment.text = year
                initCall()
            }
        })
        dialog.show(supportFragmentManager, "dialog")
    }

    private fun setupActions() {
        // Runs the same back handling as the system back key.
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.filterSegment.setOnClickListener {
            showFilterDialog()
        }

        // finishAffinity closes this activity and every activity below it in the task with the
        // same affinity, so going back from the order screen does not return here.
        binding.btnAdd.setOnClickListener {
            startActivity(Intent(this, OrderActivity::class.java))
            finishAffinity()
        }
    }

    /**
     * setHasFixedSize tells RecyclerView that adapter content changes do not alter its own size,
     * so item changes need no full relayout of the list.
     */
    private fun RecyclerView.setupAdapter(viewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        this.setHasFixedSize(true)
        this.adapter = viewAdapter
    }

    /**
     * Month i of datas.values becomes x = i in three series: a realization bar, a target point and
     * a realization point, with missing realization as 0. The x-axis labels come from keys in the
     * same iteration order, so bar i and label i stay matched.
     */
    private fun showBarChart(datas: PriorityProductDetailListModel.Data) {
        binding.barchart.apply {
            invalidate()
            visibility = View.VISIBLE

            val barEntries: MutableList<BarEntry> = mutableListOf()
            val targetEntries: MutableList<Entry> = mutableListOf()
            val achivmentEntries: MutableList<Entry> = mutableListOf()

            datas.values.entries.forEachIndexed { index, entry ->
                val value = entry.value

                barEntries.add(
                    BarEntry(
                        index.toFloat(),
                        value.realization?.toFloat() ?: 0f
                    )
                )
                // A missing target is plotted below the axis so no indicator point is shown
                targetEntries.add(
                    Entry(
                        index.toFloat(),
                        if (value.target == null) -10f else value.target.toFloat()
                    )
                )
                // This second line series repeats the realization heights and is handed to
                // showIndicator.
                achivmentEntries.add(
                    Entry(
                        index.toFloat(),
                        value.realization?.toFloat() ?: 0f
                    )
                )
            }

            val barDataSet = BarDataSet(barEntries, "")
            val lineDataSet = LineDataSet(targetEntries, "")
            val lineDataSet2 = LineDataSet(achivmentEntries, "")

            barDataSet.apply {
                setColors(
                    barEntries.map {
                        // percent is realization over that month's target times 100: with a target
                        // of 100, 40 is poor, 80 average, exactly 100 good and 120 success500. A
                        // missing target (-10) makes percent zero or negative, so poor; a target
                        // of 0 gives Infinity or NaN, both falling through to success500.
                        val percent = (it.y / targetEntries[it.x.toInt()].y) * 100

                        when {
                            percent < 50 -> resources.getColor(R.color.poor)
                            percent < 100 -> resources.getColor(R.color.average)
                            percent == 100f -> resources.getColor(R.color.good)
                            else -> resources.getColor(R.color.success500)
                        }
                    }
                )
            }
            val barData = BarData(barDataSet)
            // Replaces the chart's default renderer with CustomBarChartRender, built on the same
            // chart, animator and viewport and set to radius 15.
            val renderer = CustomBarChartRender(
                this@apply,
                this@apply.animator,
                this@apply.viewPortHandler
            )
            renderer.setRadius(15)
            this@apply.renderer = renderer

            // Inside apply a bare data resolves to the chart's own property, not the activity's
            // placeholder, which only the callers outside this block pass in.
            this@apply.data = barData

            // Equal minimum and maximum visible ranges set to the entry count show all months at
            // once: 12 entries fill the width with nothing off-screen.
            setVisibleXRangeMaximum(barEntries.size.toFloat())
            setVisibleXRangeMinimum(barEntries.size.toFloat())

            setFitBars(false)
            description.isEnabled = false
            this@apply.legend.isEnabled = false
            setDragEnabled(false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            axisRight.isEnabled = false
            axisLeft.isEnabled = false
            axisLeft.spaceBottom = 0f
            xAxis.setDrawGridLines(false)

            setScaleEnabled(false)

            xAxis.apply {
                granularity = 1f
                // Labels are read by index: the formatter maps x = 3 to the fourth key, "Apr" in
                // the placeholder.
                valueFormatter = IndexAxisValueFormatter(datas.values.keys.toList())
                setDrawAxisLine(false)
            }
            axisLeft.apply {
                setDrawGridLines(false)
                granularity = 1f
                axisMinimum = 0f
            }
            // Twelve labels, one per month of the usual data.
            xAxis.labelCount = 12
            val font = ResourcesCompat.getFont(this@apply.context, R.font.inter_regular)
            this@apply.data.setValueTypeface(font)
            this@apply.setNoDataTextTypeface(font)
            this@apply.xAxis.typeface = font
            this@apply.xAxis.textColor = resources.getColor(R.color.neutral400)
            // barWidth is in x units, so each bar fills 38% of its one-unit slot.
            barData.apply {
                setValueFormatter(IndicatorValueFormatter())
                barWidth = 0.38f
            }
            xAxis.setCenterAxisLabels(false)
            this@apply.animateY(300)
            invalidate()
            // The indicator chart gets the line sets built from the same indices as the bars.
            showIndicator(lineDataSet, lineDataSet2)
        }
    }

    /**
     * Configures binding.indicatorChart with hidden axes and axisMinimum 0 like the bar chart,
     * then shows the target series as solid pallet700 dots of size 4 on an invisible line.
     */
    private fun showIndicator(
        lineDataSet: LineDataSet,
        lineDataSet2: LineDataSet
    ) {
        binding.indicatorChart.apply {
            visibility = View.VISIBLE
            description.isEnabled = false
            legend.isEnabled = false
            xAxis.isEnabled = false
            setDragEnabled(false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            axisRight.isEnabled = false
            axisLeft.isEnabled = false
            axisLeft.spaceBottom = 0f
            xAxis.setDrawGridLines(false)

            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.granularity = 1f

            axisRight.isEnabled = false
            xAxis.setDrawGridLines(false)
            setScaleEnabled(false)

            xAxis.granularity = 1f
            xAxis.setDrawAxisLine(false)
            axisLeft.apply {
                setDrawGridLines(false)
                granularity = 1f
                axisMinimum = 0f
            }
            xAxis.labelCount = 12
            xAxis.setCenterAxisLabels(false)
            lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
            lineDataSet.valueTextColor = Color.TRANSPARENT
            lineDataSet.setDrawCircleHole(false)
            lineDataSet.setCircleColor(resources.getColor(R.color.pallet700))
            lineDataSet.circleHoleColor = resources.getColor(R.color.pallet700)
            lineDataSet.fillColor = resources.getColor(R.color.pallet700)
            lineDataSet.fillAlpha = 100
            lineDataSet.setCircleSize(4f)
            lineDataSet.color = Color.TRANSPARENT
            lineDataSet.isHighlightEnabled = false
            // The realization series draws nothing visible, but its values still count when this
            // chart computes its y-range.
            lineDataSet2.mode = LineDataSet.Mode.CUBIC_BEZIER
            lineDataSet2.color = Color.TRANSPARENT
            lineDataSet2.valueTextColor = Color.TRANSPARENT
            lineDataSet2.fillColor = Color.TRANSPARENT
            lineDataSet2.circleHoleColor = Color.TRANSPARENT
            lineDataSet2.fillColor = Color.TRANSPARENT
            lineDataSet2.setDrawCircles(false)
            lineDataSet2.setDrawCircleHole(false)
            lineDataSet2.isHighlightEnabled = false

            // Fixed at 12, unlike the bar chart's entry count; the two match only when there are
            // twelve months.
            setVisibleXRangeMaximum(12f)
            setVisibleXRangeMinimum(12f)

            val dataSets = mutableListOf<LineDataSet>()
            dataSets.add(lineDataSet)
            dataSets.add(lineDataSet2)
            val lineData = LineData(dataSets as List<ILineDataSet>?)
            data = lineData
            invalidate()
        }
    }

    /**
     * HTML in message is rendered, with FROM_HTML_MODE_COMPACT on API 24 (N) and above and the
     * one-argument form below. Color tiers match applyProgress, except the top tier follows
     * isCompleted instead of the rate.
     */
    fun TextView.applyTheme(
        message: String,
        isCompleted: Boolean,
        achievementRate: Int
    ) {
        val paddingSize = paddingBottom

        text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                message, Html.FROM_HTML_MODE_COMPACT
            ) else Html.fromHtml(message)
        val color = context.resources.getColor(
            if (isCompleted) R.color.blitzColorCompleted else if (achievementRate >= 50) R.color.gold else R.color.colorAccent
        )

        setTextColor(color)
        // Each non-null compound drawable is tinted with SRC_IN, so its shape keeps its alpha but
        // takes the text color.
        compoundDrawables.forEach {
            it?.colorFilter = PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )
        }
        // The padding saved before this background swap is restored afterwards because a padded
        // drawable resets view padding; unlike the status chip, no extra 5 is added.
        background =
            context.resources.getDrawable(
                if (isCompleted) R.drawable.bg_text_radius_stroke_meditran else if (achievementRate >= 50) R.drawable.bg_text_radius_stroke_fastron else R.drawable.bg_text_radius_stroke_enduro
            )

        setPadding(paddingSize, paddingSize, paddingSize, paddingSize)
    }

    override fun onDestroy() {
        // Lets the view model release its work before the activity is torn down; a rotation keeps
        // the retained view model, whose loads the recreated screen starts again.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

    /**
     * Bars of height 0, empty or placeholder months, get a blank label; other heights are
     * truncated by toInt before formatting, so 1234.7 shows as the formatted 1234.
     */
    private inner class IndicatorValueFormatter : ValueFormatter() {
        override fun getBarLabel(barEntry: BarEntry): String {
            if (barEntry.y == 0f) return ""
            return Utils.getThousandFormat(barEntry.y.toInt())
        }
    }

    /**
     * Declared last but initialized during construction, before onCreate runs, so onCreate and the
     * productError2 observer can draw it. All twelve months hold nulls and both setting values are
     * 0.
     */
    val data = PriorityProductDetailListModel.Data(
        values = mapOf(
            "Jan" to PriorityProductDetailListModel.Month(
                null, null, null
            ),
            "Feb" to PriorityProductDetailListModel.Month(
                null, null, null
            ),
            "Mar" to PriorityProductDetailListModel.Month(
                null, null, null
            ),
            "Apr" to PriorityProductDetailListModel.Month(
                null,
                null,
                null
            ),
            "Mei" to PriorityProductDetailListModel.Month(
                null,
                null,
                null
            ),
            "Jun" to PriorityProductDetailListModel.Month(
                null,
                null,
                null
            ),
            "Jul" to PriorityProductDetailListModel.Month(
                null,
                null,
                null
            ),
            "Agu" to PriorityProductDetailListModel.Month(
                null,
                null,
                null
            ),
            "Sep" to PriorityProductDetailListModel.Month(
                null,
                null,
                null
            ),
            "Okt" to PriorityProductDetailListModel.Month(
                null,
                null,
                null
            ),
            "Nov" to PriorityProductDetailListModel.Month(
                null,
                null,
                null
            ),
            "Des" to PriorityProductDetailListModel.Month(
                null,
                null,
                null
            )
        ),
        setting = PriorityProductDetailListModel.SegmentSetting(
            max = 0,
            upperLimit = 0
        )
    )
}
