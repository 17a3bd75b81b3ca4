/*
 * Shows a paged list of outlet quota history records that reloads from the first page when the
 * filter or sort changes or the screen resumes. The activity tracks the last page received and a
 * done flag, and always asks the view model for page + 1. Scrolling, a new filter or onResume
 * calls loadList; the view model then publishes list, loading and error LiveData, and the
 * observers here update the adapter and toggle the progress bar, list and not-found text. The
 * filter property reads the view model's current filter, or a default Body when none is set.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletquotahistory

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
import com.fennora.loyaltyapp.retrofit.model.profile.OutletQuotaHistoryModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll

class ProfileOutletQuotaListHistoryActivity : LangActivity() {

    lateinit var viewModel: ProfileOutletQuotaListHistoryViewModel
    lateinit var adapter: ProfileOutletQuotaHistoryAdapter
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    var items: MutableList<OutletQuotaHistoryModel.Data> = mutableListOf()
    /**
     * Set once the last page has arrived; it blocks further load-more requests until a reset
     * clears it.
     */
    var done = false
    val perPage = 10
    /**
     * Holds the last page number the server returned; requests ask for page + 1, so resets set it
     * to 0 to fetch page 1.
     */
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_outlet_quota_history_list)
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        intent.getStringExtra("title").also { supportActionBar?.title = resources.getString(R.string.riwayat_kuota_produk) }
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        adapter =
            ProfileOutletQuotaHistoryAdapter(items)
        adapter.onItemClick = { item ->

        }
        findViewById<RecyclerView>(R.id.rv_quota_history).adapter = adapter
        viewModel = ViewModelProvider(
            this,
            ProfileOutletQuotaListHistoryViewModelFactory(applicationContext)
        ).get(ProfileOutletQuotaListHistoryViewModel::class.java)
        viewModel.list.observe(this, { result ->
            if (result.meta.page.current == 1) adapter.items.clear()
            // Example: a response with current 3 and total 3 sets done, so reaching the bottom
            // again does not request page 4.
            if (result.meta.page.current == result.meta.page.total) done = true

            page = result.meta.page.current
            adapter.addData(result.data)
            // Clears the scroll listener's loading state so the next scroll to the bottom can
            // trigger onLoadMore again.
            scrollListener.setLoaded()
            // Checked after adding rows, so a first page with no data shows the not-found text
            // instead of an empty list.
            if (adapter.itemCount == 0) {
                findViewById<RecyclerView>(R.id.rv_quota_history).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound_history).visibility = View.VISIBLE
            } else {
                findViewById<RecyclerView>(R.id.rv_quota_history).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound_history).visibility = View.GONE
            }
        })

        // Each new filter value restarts paging at page 1 with that filter, emptying the visible
        // rows first.
        viewModel.filter.observe(this, { filter ->
            page = 0
            done = false
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            viewModel.loadList(page + 1, perPage, filter)
        })

        findViewById<LinearLayout>(R.id.filter_history).setOnClickListener {
            val pref = PreferencesHelper(this)
            // The dialog receives the current filter and writes its result into viewModel.filter,
            // which fires the reload observer above.
            Filter(filter, this) { result ->
                viewModel.filter.value = result
            }.show(supportFragmentManager, "ActionBottomDialog")
        }

        findViewById<LinearLayout>(R.id.sort_history).setOnClickListener {
            // Only sortCreated changes; copy keeps every other field of the current filter.
            Short(filter.sortCreated) { result ->
                viewModel.filter.value = filter.copy(sortCreated = result)
            }.show(supportFragmentManager, "ActionBottomDialog")
        }

        setRVLayoutManager()
        // Creates scrollListener, which the list observer calls setLoaded on.
        setRVScrollListener()


        viewModel.loading.observe(this, { loading ->
            when (loading) {
                // The full-screen progress bar shows only when the list is empty; otherwise a
                // loading row is appended below the existing rows.
                true -> if (adapter.itemCount == 0) {
                    findViewById<ProgressBar>(R.id.progressBar_history).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.textNotFound_history).visibility = View.GONE
                } else {
                    adapter.addLoadingView()
                }
                false -> {
                    findViewById<ProgressBar>(R.id.progressBar_history).visibility = View.GONE
                    adapter.removeLoadingView()
                }
            }
        })

        viewModel.error.observe(this, {
            // The error message appears only when no rows are shown; with rows already listed, the
            // error is not displayed.
            if (adapter.itemCount == 0) {
                findViewById<ProgressBar>(R.id.progressBar_history).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound_history).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound_history).text = it.message
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including the first after onCreate, resets paging and reloads page 1 with
        // the current filter.
        done = false
        page = 0
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        viewModel.loadList(page + 1, perPage, filter)
    }

    val filter: OutletQuotaHistoryModel.Body
        get() = (viewModel.filter.value ?: OutletQuotaHistoryModel.Body())

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_quota_history).apply {
            layoutManager = mLayoutManager
            setHasFixedSize(true)
        }
    }

    private fun setRVScrollListener() {
        mLayoutManager = LinearLayoutManager(this)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Skips the call after the last page or while a request is running, so the same
                // page is not requested twice.
                if (done || viewModel.loading.value == true) return
                viewModel.loadList(page + 1, perPage, filter)
            }
        })
        findViewById<RecyclerView>(R.id.rv_quota_history).addOnScrollListener(scrollListener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // The history menu item also navigates back, like the up button.
            R.id.history -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        viewModel.dispose()
        super.onDestroy()
    }
}
