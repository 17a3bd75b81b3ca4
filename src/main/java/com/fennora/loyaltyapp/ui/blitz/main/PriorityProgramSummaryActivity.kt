/*
 * Shows a priority program's summary header and a product list that can be filtered by segment,
 * all fed by PriorityProgramSummaryViewModel. onCreate builds the view model before anything else,
 * because the adapter listener, the observers and the first loads all read the lateinit viewModel.
 * initView starts two loads: the program header and the product list. Their two loading flags
 * share one progress bar. Tapping a product, or the header detail button, first hands the selected
 * data to the view model and then opens the detail screen.
 */
package com.fennora.loyaltyapp.ui.blitz.main

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.databinding.ActivityPriorityProgramSummaryBinding
import com.fennora.loyaltyapp.retrofit.model.blitz.PriorityProductModel
import com.fennora.loyaltyapp.retrofit.model.blitz.PriorityProgramModel
import com.fennora.loyaltyapp.ui.blitz.adapter.PriorityProgramProductAdapter
import com.fennora.loyaltyapp.ui.blitz.adapter.PriorityProgramProductAdapter.OnProductClickListener
import com.fennora.loyaltyapp.ui.blitz.component.PriorityProgramBottomSheetDialog
import com.fennora.loyaltyapp.ui.blitz.di.PriorityProgramSummaryViewModelFactory
import com.fennora.loyaltyapp.ui.blitz.utils.orEmpty
import com.fennora.loyaltyapp.ui.blitz.viewmodel.PriorityProgramSummaryViewModel
import com.fennora.loyaltyapp.ui.ordermodule.order.OrderActivity
import kotlin.LazyThreadSafetyMode
import kotlin.collections.emptyList
import kotlin.text.equals

class PriorityProgramSummaryActivity : LangActivity() {
    private lateinit var binding: ActivityPriorityProgramSummaryBinding

    private lateinit var viewModel: PriorityProgramSummaryViewModel
    /**
     * Built lazily without locking because it is only touched on the main thread, first by
     * setupProductList; the listener reads viewModel only when a product is tapped, which is after
     * onCreate has assigned it.
     */
    private val productAdapter : PriorityProgramProductAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PriorityProgramProductAdapter(onProductClick())
    }

    private fun onProductClick(): OnProductClickListener {
        return object : OnProductClickListener{
            override fun onProductClick(
                data: PriorityProductModel.Data,
                year: Int
            ) {
                // The product is stored in the view model before the detail activity starts,
                // because the Intent itself carries no extras.
                viewModel.saveProduct(data)
                val intent  = Intent(this@PriorityProgramSummaryActivity, PriorityProgramProductDetailActivity::class.java)
                startActivity(intent)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPriorityProgramSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.elevation = 0F
        supportActionBar?.run {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = "Priority Program"
        }

        actionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // The factory gets the application context, which lives as long as the ViewModel does
        // across configuration changes.
        viewModel = ViewModelProvider(this, PriorityProgramSummaryViewModelFactory(applicationContext))[PriorityProgramSummaryViewModel::class.java]
        setupProductList()
        // Observers are attached before initView triggers the loads, so the first loading and
        // result emissions reach the UI.
        setupObserver()
        setupActions()
        initView()

    }

    private fun setupObserver() {
        with(viewModel){
            priorityProgram.observe(this@PriorityProgramSummaryActivity){  priorityProgram ->
                setupHeaderContent(priorityProgram.data)
            }
            // The progress bar stays visible while either request is still loading
            loading.observe(this@PriorityProgramSummaryActivity){ isLoading ->
                binding.progressBar.visibility =if(isLoading || productLoading.value == true) View.VISIBLE else View.GONE
            }
            // The error code is not inspected; every header error shows the same fixed message.
            error.observe(this@PriorityProgramSummaryActivity){ errorCode ->
                Toast.makeText(this@PriorityProgramSummaryActivity, "Tidak dapat memuat Priority Program!", Toast.LENGTH_SHORT).show()
            }

            // A successful product response re-enables filtering and Add; a response whose data is
            // null clears the list and reports the segment as not found.
            productList.observe(this@PriorityProgramSummaryActivity){ productList ->
                binding.filterSegment.isEnabled = true
                binding.btnAdd.isEnabled = true
                productList.data?.let { productAdapter.addAllProductData(it) }
                if(productList.data == null){
                    productAdapter.clear()
                    Toast.makeText(this@PriorityProgramSummaryActivity, "Segment tidak ditemukan.", Toast.LENGTH_SHORT).show()
                }
            }
            // This mirrors the header loading observer, so the bar hides only when both flags are
            // false. If loading turns false while productLoading is still true, the bar stays
            // visible. Disabling the filter and Add while loading prevents a second filter request
            // from starting mid-load.
            productLoading.observe(this@PriorityProgramSummaryActivity){ isLoading ->
                binding.progressBar.visibility =if(isLoading || loading.value == true) View.VISIBLE else View.GONE
                binding.filterSegment.isEnabled = !isLoading
                binding.btnAdd.isEnabled = !isLoading
            }
            // Add is re-enabled only by a later productList or productLoading(false) emission, so
            // its final state depends on which of these arrives last.
            productError.observe(this@PriorityProgramSummaryActivity){
                binding.btnAdd.isEnabled = false
                productAdapter.clear()
                Toast.makeText(this@PriorityProgramSummaryActivity, "Terjadi kesalahan jaringan!", Toast.LENGTH_SHORT).show()
            }
            // Handled like productError; only the toast text differs.
            productError2.observe(this@PriorityProgramSummaryActivity){
                binding.btnAdd.isEnabled = false
                productAdapter.clear()
                Toast.makeText(this@PriorityProgramSummaryActivity, "Segmen Produk Tidak Ditemukan", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupHeaderContent(data: PriorityProgramModel.Data?) {
        // The header is made visible even when data is null, in which case its views keep their
        // layout defaults.
        binding.contentHeader.visibility = View.VISIBLE
        data?.let {
            binding.tvDescMonth.text = it.periodString
            applyTheme(binding.tvStatusTitle, it.status.orEmpty(), it.statusString.orEmpty())
            // No status is passed, so the empty default picks the accent color and the enduro
            // background.
            applyTheme(binding.tvStatusFequency, text = it.reward?.frequency.orEmpty())
            binding.tvUpdatedAt.text = it.updatedAt
            binding.tvPoin.text = it.point.realizationFormatted+" POIN"
            binding.tvPoinCurrent.text = it.accumulated.realizationFormatted+" POIN"
            binding.tvPoin2.text = it.point.achievementRate.toString()+"%"
            binding.tvPoin2Current.text = it.accumulated.achievementRate.toString()+"%"
            binding.tvPointTarget.text = it.point.targetFormatted+" POIN"
            binding.tvPointTargetCurrent.text = it.accumulated.targetFormatted+" POIN"

            // A null rate counts as 0, and toInt truncates. For example, 99.9 becomes 99, which
            // lands in the gold band rather than the completed color.
            applyProgress(binding.determinateBar, (it.point.achievementRate ?: 0.toDouble()).toInt())
            applyProgress(binding.determinateBarCurrent, (it.accumulated.achievementRate ?: 0.toDouble()).toInt())

            // The flag image is handled only when destinationBackground is non-null. An empty
            // string hides the view but still enqueues the request.
            it.reward?.destinationBackground?.let {
                    positiveUrl ->
                binding.ivFlag.run {
                    visibility = if(positiveUrl.isNotEmpty()) View.VISIBLE else View.GONE
                    val loader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(context)
                        .data(positiveUrl)
                        .target(this)
                        .build()
                    loader.enqueue(request)
                }
            }

            // Plain let, not ?.let, so this block runs and enqueues a request for ivBackground
            // whatever destinationBackground holds, null included.
            it.reward?.destinationBackground.let {
                    positiveUrl ->
                binding.ivBackground.run {
                    val loader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(context)
                        .data(positiveUrl)
                        .target(this)
                        .build()
                    loader.enqueue(request)
                }
            }
        }
    }

    /**
     * Picks the tint by band: 100 or more uses the completed color, 50 to 99 uses gold, and
     * anything lower uses the accent. For example, 75 gives gold.
     */
    private fun applyProgress(progressBar: ProgressBar, achievementRate: Int) {
        progressBar.progressTintList = ColorStateList.valueOf(progressBar.resources.getColor(when {
            achievementRate >= 100 -> R.color.blitzColorCompleted
            achievementRate >= 50 -> R.color.gold
            else -> R.color.colorAccent
        }))
        progressBar.progress = achievementRate
    }

    /**
     * Padding is derived from the view's current bottom padding, so each call adds 5 px: a bottom
     * padding of 10 becomes 15 on all sides, and a second header update on the same view makes it
     * 20.
     */
    private fun applyTheme(txtViewStatus: TextView, status: String = "", text: String = "") {
        val padding = txtViewStatus.paddingBottom + 5
        txtViewStatus.text = text
        txtViewStatus.setTextColor(txtViewStatus.context.resources.getColor(when{
            // The match ignores case, so "ACTIVE" and "Active" both get the completed color and
            // the meditran drawable.
            status.equals("active", ignoreCase = true) -> R.color.blitzColorCompleted
            else -> R.color.colorAccent
        }))

        txtViewStatus.background = txtViewStatus.context.resources.getDrawable(when{
            status.equals("active", ignoreCase = true) -> R.drawable.bg_text_radius_stroke_meditran
            else -> R.drawable.bg_text_radius_stroke_enduro
        })

        txtViewStatus.setPadding(padding,padding,padding,padding)
    }

    private fun initView() {
        viewModel.loadPriorityProgram()
        // An empty segment list is the unfiltered request, the same one the filter dialog sends
        // for "semua segmen".
        viewModel.loadProductList(emptyList())
    }

    private fun setupProductList() {
        setupAdapter(binding.rvProduct, productAdapter)
    }

    private fun showFilterDialog() {
        PriorityProgramBottomSheetDialog(viewModel.productCode, isYear = false).apply {
            clickListener = (object : PriorityProgramBottomSheetDialog.OnButtonClickListener{
                override fun onActionButtonClicked(segment: String) {
                    binding.filterSegment.text = segment

                    // productCode keeps the segment as picked, and is passed back to the dialog
                    // the next time it opens.
                    viewModel.productCode = segment
                    // For example, "Semua Segmen" becomes an empty list, while "Premium" becomes
                    // listOf("premium").
                    val segString = if(segment.equals("semua segmen", ignoreCase = true)) "" else segment.lowercase()
                    viewModel.loadProductList(if(segString.isEmpty()) listOf() else listOf(segString))
                }
            })
            show(supportFragmentManager, "dialog")
        }
    }

    private fun setupActions() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }

        binding.filterSegment.setOnClickListener {
            showFilterDialog()
        }

        binding.btnHeaderDetail.setOnClickListener {
            Intent(this, PriorityProgramSummaryDetailActivity::class.java).run {
                // Nothing happens until the header data has loaded. Once it has, the data is
                // stored in the view model before the detail screen starts.
                viewModel.priorityProgram.value?.data?.let {
                    viewModel.savePriorityProgram(it)
                    startActivity(this)
                }
            }
        }

        binding.btnAdd.setOnClickListener {
            // apply runs on the Unit that startActivity returns, so finishAffinity is called right
            // after the order screen is launched. It closes this activity and those below it with
            // the same affinity.
            startActivity(Intent(this, OrderActivity::class.java)).apply {
                finishAffinity()
            }
        }

    }

    private fun setupAdapter(rv: RecyclerView, viewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        rv.apply {
            // Fixed size lets the RecyclerView skip re-measuring itself when adapter contents
            // change.
            setHasFixedSize(true)
            adapter = viewAdapter
        }
    }

    override fun onDestroy() {
        // dispose runs only on real destruction, not on rotation, because the ViewModel instance
        // outlives configuration changes.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
