/*
 * Shows the reward history as a paged list, loading pages through HistoryViewModel and adding them
 * to HistoryAdapter. The page and done fields record the last page loaded and whether it was the
 * final one. Scrolling asks for page + 1 only while more pages remain and no load is running.
 * Changing the filter or sort, through the Filter and Short dialogs, writes viewModel.filter,
 * which resets paging and reloads page 1. The loading state shows a full-screen progress bar while
 * the list is empty and a loading row once items are shown.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.history

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.profile.OutletQuotaModel
import com.fennora.loyaltyapp.retrofit.model.reward.HistoryModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.rewardmodule.historydetail.DetailActivity

class HistoryActivity : LangActivity() {

    /**
     * Becomes true once the current page equals the total, which stops load-more requests until a
     * filter change or onResume resets it.
     */
    var done: Boolean = false
    /**
     * The last page number received, or 0 before any page has loaded; every request asks for page
     * + 1.
     */
    var page = 0
    lateinit var viewModel: HistoryViewModel
    var adapter = HistoryAdapter()
    var items = mutableListOf<OutletQuotaModel.Data>()

    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    /**
     * The page size passed to every loadList call.
     */
    val perPage = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reward_history)

        supportActionBar?.elevation = 0f
        supportActionBar?.title = getString(R.string.riwayat_reward)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle(resources.getString(R.string.reward_history))

        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        viewModel = ViewModelProvider(this, HistoryModelFactory(applicationContext)).get(
            HistoryViewModel::class.java
        )

        // Opens DetailActivity with the tapped item passed as the "data" extra.
        adapter.onItemClick = {
            val i = Intent(this,DetailActivity::class.java)
            i.putExtra("data",it)
            startActivity(i)
        }
        findViewById<RecyclerView>(R.id.rewadListView).adapter = adapter
        viewModel.list.observe(this, Observer {
            // Page 1 replaces the list and later pages are appended. For example, with current = 3
            // and total = 3, done is set, so page 4 is never requested.
            if (it.meta.page.current == 1) adapter.clear()
            if (it.meta.page.current == it.meta.page.total) done = true

            page = it.meta.page.current
            adapter.addData(it.data)
            scrollListener.setLoaded()

            // Switches between the list and the not-found text after each page arrives.
            if (adapter.itemCount == 0) {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            } else {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        })

        setRVLayoutManager()
        setRVScrollListener()

        // On the first load the list is empty, so the progress bar is shown. Later loads add a
        // loading row to the adapter instead.
        viewModel.loading.observe(this, Observer {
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
        })

        // Any new filter value clears the adapter and starts again from page 1 with that filter.
        viewModel.filter.observe(this, Observer {
            page = 0
            done = false
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            viewModel.loadList(page + 1, perPage, it)
        })

        findViewById<LinearLayout>(R.id.filter).setOnClickListener {
            // The dialog's result is written to viewModel.filter, which triggers the filter
            // observer above.
            Filter(getFilter(), this,
                clickListener = {
                    viewModel.filter.value = it
                }).show(supportFragmentManager, "ActionBottomDialog")
        }

        findViewById<LinearLayout>(R.id.sort).setOnClickListener {
            // Changes only sortCreated and keeps the other fields of the current filter.
            Short(getFilter().sortCreated,
                clickListener = {
                    viewModel.filter.value = getFilter().copy(sortCreated = it)
                }).show(supportFragmentManager, "ActionBottomDialog")
        }

    }

    fun getFilter(): HistoryModel.Body {
        // Uses a default Body until a filter has been chosen.
        return viewModel.filter.value ?: HistoryModel.Body()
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
                // Skips the request when the last page has already arrived or a load is still
                // running, which prevents duplicate or past-the-end requests.
                if (!done) {
                    if (viewModel.loading.value != true) {
                        viewModel.loadList(page + 1, perPage, getFilter())
                    }
                }
            }
        })

        findViewById<RecyclerView>(R.id.rewadListView).addOnScrollListener(scrollListener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // The history item is consumed with no action taken.
            R.id.history -> {
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        // Reloads page 1 only when nothing is shown and no load is running, such as on the first
        // start, when page is 0.
        if (adapter.isEmpty() && viewModel.loading.value != true) {
            done = false
            page = 0
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            viewModel.loadList(page + 1, perPage, getFilter())
        }

        super.onResume()
    }

    override fun onDestroy() {
        // Disposes the view model only when the activity is really finishing, not when it is
        // recreated for a configuration change.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
