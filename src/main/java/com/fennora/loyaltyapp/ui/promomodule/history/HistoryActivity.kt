/*
 * Shows a paged promo history list fed by HistoryViewModel LiveData, with filter and sort sheets
 * that replace the view model's filter. A new filter clears the adapter and requests page 1. Each
 * delivered list is appended and advances page, and the scroll listener asks for page + 1 while no
 * request is running. The activity and adapter share one items list, in which a null entry is the
 * loading footer. onResume reloads from page 1 each time the screen returns to the front.
 */
package com.fennora.loyaltyapp.ui.promomodule.history

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.Promo.HistoryModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll

class HistoryActivity : LangActivity() {
    lateinit var viewModel: HistoryViewModel
    lateinit var adapter: HistoryAdapter
    /**
     * The same list object is handed to the adapter, which mutates it; a null entry stands for the
     * loading footer row.
     */
    var items: MutableList<HistoryModel.Data?> = ArrayList()
    val perPage = 10
    /**
     * Last page delivered. It is reset to 0 before a reload so the request uses page + 1 = 1, and
     * the list observer then moves it to 1.
     */
    var page = 1
    var autoOpen = false
    var done = false
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promo_history)
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.riwayat_promo)
        val actionBar = this.actionBar
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        adapter = HistoryAdapter(this, items)
        findViewById<RecyclerView>(R.id.rewadListView).adapter = adapter
        viewModel = ViewModelProvider(this, HistoryViewModelFactory(applicationContext)).get(HistoryViewModel::class.java)
        // Each emission is treated as the next page: page advances, rows are appended and the
        // scroll listener is told loading finished so it can fire again.
        viewModel.list.observe(this) {
            if (autoOpen) {
                autoOpen = false
            }
            // Example: after onResume page is 0, page 1 arrives and page becomes 1, so the next
            // scroll asks for page 2.
            page++
            adapter.addData(it.data)
            scrollListener.setLoaded()
            if (adapter.itemCount == 0) {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            } else {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        }
        // Any new filter value, from the filter or sort sheet, restarts paging: rows are cleared
        // and page 1 is requested with that filter.
        viewModel.filter.observe(this) {
            page = 0
            done = false
            adapter.clear()
            adapter.notifyDataSetChanged()
            viewModel.loadList(page + 1, perPage, it)
        }
        findViewById<LinearLayout>(R.id.filter).setOnClickListener {
            val preferencesHelper = PreferencesHelper(this@HistoryActivity)
            val merchants = viewModel.merhcants.value ?: listOf()
            val series = viewModel.series.value ?: listOf()
            val bottomDialog =
                Filter(filter, series, merchants, this) {
                    // Writing the LiveData value runs the filter observer above, which reloads the
                    // list.
                    viewModel.filter.value = it
                }
            bottomDialog.show(supportFragmentManager, "ActionBottomDialog")
        }
        findViewById<LinearLayout>(R.id.sort).setOnClickListener {
            val bottomsort =
                Short(filter.sortCreated) {
                    // Only the sort field changes; the rest of the current filter is kept through
                    // copy.
                    viewModel.filter.value =
                        filter.copy(sortCreated = it)
                }
            bottomsort.show(supportFragmentManager, "ActionBottomDialog")
        }
        setRVLayoutManager()
        setRVScrollListener()
        // With no rows yet the full-screen progress bar is used. Otherwise a null footer row is
        // appended so the spinner shows below the existing items, and turning loading off clears
        // both forms.
        viewModel.loading.observe(this) {
            if (it) {
                if (adapter.itemCount == 0) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
                } else {
                    adapter.addLoadingView()
                }
            } else {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                adapter.removeLoadingView()
            }
        }
        // The not-found text appears only when nothing has been loaded, so a failed later page
        // leaves the loaded rows visible.
        viewModel.error.observe(this) {
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            if (adapter.itemCount == 0) {
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            }
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            adapter.removeLoadingView()
        }
        viewModel.loadFilterData()
    }

    /**
     * Reloads from page 1 on every return to the foreground. Clearing the shared list before
     * notifying keeps the adapter count in step with the view.
     */
    override fun onResume() {
        super.onResume()
        done = false
        page = 0
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        viewModel.loadList(page + 1, perPage, filter)
    }

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rewadListView).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.rewadListView).setHasFixedSize(true)
    }

    private fun setRVScrollListener() {
        mLayoutManager = LinearLayoutManager(this)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Skips the request while a load is in flight, so fast scrolling cannot ask for
                // the same page twice.
                if (!done) {
                    if (viewModel.loading.value != true) {
                        viewModel.loadList(page + 1, perPage, filter)
                    }
                }
            }
        })
        findViewById<RecyclerView>(R.id.rewadListView).addOnScrollListener(scrollListener)
    }

    /**
     * Falls back to a body holding only the stored profile's outlet id until the view model has a
     * filter value.
     */
    val filter: HistoryModel.Body
        get() = viewModel.filter.value ?: HistoryModel.Body(
            PreferencesHelper(this@HistoryActivity).profile.outletId,
        )

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.history -> {
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    override fun onDestroy() {
        // The view model outlives configuration changes, so it is disposed only when the activity
        // is really finishing.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
