/*
 * Shows a paged list of financing history entries, loading pages through HistoryViewModel and
 * appending them to HistoryAdapter as the user scrolls. Changes to the view model's filter drive
 * reloads: a new value from the Filter or Short sheet resets paging and requests page 1. The
 * scroll listener asks for page + 1 until the last page arrives. The list observer keeps page and
 * done in step with the response meta. The loading and error observers switch between progress
 * bar, list and not-found text depending on whether the adapter is empty.
 */
package com.fennora.loyaltyapp.ui.financingmodule.history

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.finance.HistoryModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail.RiwayatDetailActivity

class RiwayatActivity : LangActivity() {

    lateinit var scrollListener : RecyclerViewLoadMoreScroll
    lateinit var viewModel: HistoryViewModel
    lateinit var mLayoutManager : RecyclerView.LayoutManager
    var clear: Boolean = false
    /**
     * Last page number received; 0 before any response, so the next request is page + 1 = 1.
     */
    var page = 0
    val perPage = 10
    /**
     * Set once the current page equals the total page count, which stops onLoadMore from
     * requesting more.
     */
    var done = false
    /**
     * Consumed by the next list emission, then cleared so only one detail screen opens.
     */
    var autoOpen = false
    val adapter =
            HistoryAdapter(
                    this
            )
    var search = ""

    /**
     * Stores the search text and forwards it to the view model; it does not reload the list by
     * itself.
     */
    fun setClearSearch(value: String) {
        search = value
        viewModel.setSearch(search)
        clear = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = HistoryViewModelFactory(applicationContext)
        viewModel = ViewModelProvider(this, factory).get(HistoryViewModel::class.java)

        setContentView(R.layout.activity_finance_riwayat)

        supportActionBar?.apply {
            elevation = 0f
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = resources.getString(R.string.riwayat_financing)
        }

        adapter.onItemClick = {
        }
        findViewById<RecyclerView>(R.id.rewadListView).adapter = adapter
        viewModel.list.observe(this, Observer {
            if (autoOpen == true) {
                // With an empty data list nothing opens, but autoOpen is still reset below.
                val item = it.data!!.firstOrNull()
                item?.let {

                    val intent = Intent(this,
                            RiwayatDetailActivity::class.java)
                    intent.putExtra("item", it)
                    startActivity(intent)
                }
                autoOpen = false
            }
            // Page 1 starts a fresh result set, so old rows are dropped before the new ones are
            // appended.
            if (it.meta.page.current == 1) {
                adapter.clear()
            }
            // With current 3 and total 3, done becomes true and scrolling requests nothing more.
            if (it.meta.page.current == it.meta.page.total) {
                done = true
            }
            this.page = it.meta.page.current
            adapter.addData(it.data!!)
            scrollListener.setLoaded()
            // The count is checked after appending, so an empty first page shows the not-found
            // text.
            if (adapter.itemCount == 0) {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            }
            else {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        })
        setRVLayoutManager()
        setRVScrollListener()

        // With no rows yet the full-screen progress bar shows; with rows present a loading row is
        // added at the end instead.
        viewModel.loading.observe(this, Observer {
            if (it) {
                if (adapter.itemCount == 0) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
                } else {
                    adapter.addLoadingView()
                }
            }
            else {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                adapter.removeLoadingView()
            }
        })
        // Errors replace the screen only when nothing is listed; with rows present the message is
        // not displayed.
        viewModel.error.observe(this, Observer {
            if (adapter.itemCount == 0) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).text = it.message
            }
        })
        // Restarts paging for each new filter value and empties the adapter first, so rows from
        // the old filter never mix with the new ones.
        viewModel.filter.observe( this, {
            page = 0
            done = false
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            viewModel.loadList(page + 1, perPage, it)
        })
        findViewById<LinearLayout>(R.id.filter).setOnClickListener {
            // Both sheets write into viewModel.filter, which fires the observer above; the sort
            // sheet keeps the other fields by copying the current filter.
            Filter(filter, this, {
                viewModel.filter.value = it
            }).show(supportFragmentManager, "ActionBottomDialog")
        }
        findViewById<LinearLayout>(R.id.sort).setOnClickListener {
            Short(filter.sortCreated, {
                viewModel.filter.value = filter.copy(sortCreated = it)
            }).show(supportFragmentManager, "ActionBottomDialog")
        }
        // LiveData delivers values only once the activity is started, after onCreate returns, so
        // this flag is set before the first list emission.
        autoOpen = intent.getBooleanExtra("autoOpen", false)
    }

    override fun onDestroy() {
        // The view model survives rotation, so it is disposed only when the activity is really
        // finishing.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(this)
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rewadListView).layoutManager = mLayoutManager
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rewadListView).setHasFixedSize(true)
    }

    private fun setRVScrollListener() {

        mLayoutManager = LinearLayoutManager(this)
        scrollListener = RecyclerViewLoadMoreScroll(
                mLayoutManager as LinearLayoutManager
        )
        scrollListener.setOnLoadMoreListener(object :
                OnLoadMoreListener {
            override fun onLoadMore() {
                // Requests nothing after the last page or while a load is running, so a fast
                // scroll does not fetch the same page twice.
                if (!done) {
                        if (viewModel.loading.value != true) {
                            viewModel.loadList(page + 1, perPage, filter)
                        }
                }
            }
        }
        )
        findViewById<RecyclerView>(R.id.rewadListView).addOnScrollListener(scrollListener)
    }

    data class FilterData(
            val status: String?,
            val jangkaWaktu: Int
    )

    override fun onResume() {
        /**
         * Reloads page 1 when coming back to an empty list, such as on first start or after an
         * error, unless a load is already running.
         */
        if (adapter.isEmpty()) {
            if (viewModel.loading.value != true) {
                done = false
                page = 0
                adapter.items.clear()
                adapter.notifyDataSetChanged()
                viewModel.loadList(page + 1, perPage, filter)
            }
        }
        super.onResume()
    }

    /**
     * Falls back to a default Body when no filter has been chosen, so the first load still sends
     * one.
     */
    val filter: HistoryModel.Body get() {
        return viewModel.filter.value ?: HistoryModel.Body()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
