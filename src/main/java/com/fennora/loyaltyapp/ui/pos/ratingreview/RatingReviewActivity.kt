/*
 * Shows outlet reviews in pages of ten, fetched through RatingReviewViewModel and displayed by
 * RatingReviewAdapter. Three LiveData streams drive the screen: list appends a page and advances
 * the page counter, loading toggles the spinner or a trailing placeholder row, and filter clears
 * everything and fetches page 1 again. Later pages are requested from the scroll listener, and
 * page 1 is requested from onResume while the list is empty.
 */
package com.fennora.loyaltyapp.ui.pos.ratingreview

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemOutletReviewModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll

class RatingReviewActivity : LangActivity() {

    /**
     * Counts the pages received so far; each request asks for page + 1.
     */
    var page: Int = 0
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    private lateinit var viewModelRating: RatingReviewViewModel

    var adapter = RatingReviewAdapter()
    var items: List<ItemOutletReviewModel.Data> = ArrayList()
    /**
     * Set when a page returns fewer than perPage items; it blocks load-more until a filter change
     * or onResume resets it.
     */
    var done = false
    val perPage = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ratingreview)
        supportActionBar?.elevation = 0f
        supportActionBar?.title =getString(R.string.rating) + " Outlet"
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        viewModelRating = ViewModelProvider(this, RatingReviewViewModelFactory(applicationContext)).get(
            RatingReviewViewModel::class.java
        )
        findViewById<RecyclerView>(R.id.rewadListView).adapter = adapter

        // Example: after one full page (page = 1), a page of 4 items raises page to 2 and sets
        // done, which ends paging.
        viewModelRating.list.observe(this, Observer { result ->
            adapter.addData(result.data)
            page++
            if ((result.data?.size ?: 0) < perPage) done = true
            // scrollListener is assigned later in onCreate, but LiveData delivers to observers
            // only once the activity is started, so it is set by the time this runs.
            scrollListener.setLoaded()
            if (adapter.itemCount == 0) {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE

            } else {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).visibility = View.GONE

            }
        })
        setRVLayoutManager();
        setRVScrollListener();

        // The first load shows the full-screen progress bar. Later loads append a null placeholder
        // row instead, and removeLoadingView drops it when loading ends.
        viewModelRating.loading.observe(this, Observer { b ->
            if (b) {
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
        )

        // Starts paging over for the new filter; loadList cancels any request still running.
        viewModelRating.filter.observe(this, Observer { body ->
            page = 0
            done = false
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            viewModelRating.loadList(page + 1, perPage, body)
        })
    }

    /**
     * Falls back to a default Body when no filter has been set.
     */
    fun getFilter(): ItemOutletReviewModel.Body {
        var f = viewModelRating.filter.value
        if(f != null)
            return f
        return ItemOutletReviewModel.Body()
    }



    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rewadListView).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.rewadListView).setHasFixedSize(true)
    }

    private fun setRVScrollListener() {
        mLayoutManager = LinearLayoutManager(this)
        scrollListener = RecyclerViewLoadMoreScroll((mLayoutManager as LinearLayoutManager))
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // No request is made after a short page or while one is running, so scrolling
                // cannot stack duplicate loads.
                if (!done) {
                    if (viewModelRating.loading.value != true) {
                        viewModelRating.loadList(
                            page + 1,
                            perPage,
                            getFilter()
                        )
                    }
                }
            }
        })
        findViewById<RecyclerView>(R.id.rewadListView).addOnScrollListener(
            scrollListener
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var x = true
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            else -> x = super.onOptionsItemSelected(item)
        }
        return x
    }

    override fun onResume() {
        // Reloads page 1 only when no rows are shown and nothing is loading, for example on first
        // start or after a load that returned nothing or failed.
        if(adapter.isEmpty()) {
            if (viewModelRating.loading.value != true) {
                done = false
                page = 0
                adapter.items.clear()
                adapter.notifyDataSetChanged()
                viewModelRating.loadList(
                    page + 1,
                    perPage,
                    getFilter()
                )
            }
        }

        super.onResume()
    }

    override fun onDestroy() {
        // The ViewModel survives rotation, so its requests are disposed only when the activity is
        // really finishing.
        if (!isChangingConfigurations) viewModelRating.dispose()
        super.onDestroy()
    }
}
