/*
 * Shows a paged order history list in a RecyclerView, fetching pages through HistoryViewModel and
 * adding to the adapter as the user scrolls. Each resume, and each filter or sort change, resets
 * page to 0, clears the adapter, marks the view model not done and requests page 1. The list
 * observer appends each returned page, records its page number and releases the scroll listener's
 * loading latch. The loading observer shows a full-screen spinner while the list is empty and a
 * footer row otherwise.
 */
package com.fennora.loyaltyapp.ui.powerpos.history

import android.os.Bundle
import android.util.Log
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
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll

class HistoryPosActivity : LangActivity() {
    internal lateinit var viewModel: HistoryViewModel
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    /**
     * Last page number delivered by the list observer; every request asks for page + 1, so 0 means
     * the next request is page 1.
     */
    var page = 0
    val perPage = 10
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    /**
     * Built at construction, so it already exists when onCreate attaches it to the RecyclerView.
     */
    val adapter = HistoryPosAdapter(this)

    var search = "";
    var autoOpen = false;
    var clear = false


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(
            this,
            HistoryViewModelFactory(applicationContext)
        )[HistoryViewModel::class.java]

        setContentView(R.layout.activity_history_pos)

        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.riwayat_order)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        findViewById<RecyclerView>(R.id.rv_pos_history).adapter = this.adapter
        this.findViewById<LinearLayout>(R.id.filter).setOnClickListener {
            // Falls back to an all-empty filter when the view model holds none yet.
            val f = viewModel.filter.value ?: FilterData("", "", "")
            FilterPos(f) {
                // Resetting to 0 makes the loadList call below request page 1 of the newly
                // filtered results.
                this.page = 0
                this.adapter.clear()
                this.adapter.notifyDataSetChanged()
                viewModel.setFilter(it)
                viewModel.setUndone()
                viewModel.loadList(page + 1, this.perPage)
            }.show(supportFragmentManager, "ActionBottomDialog")
        }
        this.findViewById<LinearLayout>(R.id.sort).setOnClickListener {
            Log.d("trx", "modal sort")
            // Unlike the filter, sort has no fallback: this throws if the view model has no sort
            // value yet.
            val s = viewModel.sort.value!!
            SortPos(s) {
                this.page = 0
                this.adapter.clear()
                this.adapter.notifyDataSetChanged()
                viewModel.setSort(it)
                viewModel.setUndone()
                viewModel.loadList(page + 1, this.perPage)
            }.show(supportFragmentManager, "ActionBottomDialog")
        }
        this.viewModel.list.observe(this) {
            // the first page replaces whatever was listed before
            if (it.meta.page.current == 1) {
                this.adapter.clear()
            }
            // For example, when page 3 arrives, page becomes 3 and the next scroll request asks
            // for page 4.
            this.page = it.meta.page.current;
            this.adapter.addData(it.data);
            // scrollListener is assigned at the end of onCreate; LiveData delivers to this
            // observer only once the activity is started, so it is set by the time this runs.
            scrollListener.setLoaded();

            // An empty result after any page swaps the list for the not-found text.
            if (adapter.itemCount == 0) {
                this.findViewById<RecyclerView>(R.id.rv_pos_history).visibility = View.GONE
                this.findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            } else {
                this.findViewById<RecyclerView>(R.id.rv_pos_history).visibility = View.VISIBLE
                this.findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }

        }
        this.viewModel.loading.observe(this) {
            if (it) {
                // With nothing listed the spinner replaces the list; otherwise a loading row is
                // appended so existing items stay visible.
                if (adapter.itemCount == 0) {
                    this.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    this.findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
                } else
                    adapter.addLoadingView()
            } else {
                this.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                adapter.removeLoadingView()
            }
        }

        setRVLayoutManager();
        setRVScrollListener();

    }

    override fun onDestroy() {
        // A rotation keeps the same view model, so it is disposed only when the activity is really
        // finishing.
        if (!isChangingConfigurations) {
            this.viewModel.dispose()
        }
        super.onDestroy()
    }

    /**
     * Every return to the screen clears the search and reloads from page 1, so the list never
     * shows stale pages.
     */
    override fun onResume() {
        this.page = 0
        this.viewModel.setUndone()
        this.adapter.clear()
        this.adapter.notifyDataSetChanged()
        this.viewModel.setSearch("")
        this.viewModel.loadList(page + 1, this.perPage)
        super.onResume()
    }

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(this)
        this.findViewById<RecyclerView>(R.id.rv_pos_history).layoutManager = mLayoutManager
        this.findViewById<RecyclerView>(R.id.rv_pos_history).setHasFixedSize(true);
    }

    private fun setRVScrollListener() {
        mLayoutManager = LinearLayoutManager(this)
        scrollListener =
            RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager);
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // load the next page only while more pages remain and no request is running
                if (viewModel.done.value == false)
                    if (viewModel.loading.value != true)
                        viewModel.loadList(page + 1, perPage)
            }
        })
        this.findViewById<RecyclerView>(R.id.rv_pos_history).addOnScrollListener(scrollListener);
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The toolbar up arrow behaves like the back button.
            item.getItemId() == android.R.id.home -> {
                onBackPressed()
                return true
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }


    /**
     * Fields are nullable; the filter dialog's default passes empty strings instead.
     */
    data class FilterData(val search: String?, val startDate: String?, val endDate: String?)


}
