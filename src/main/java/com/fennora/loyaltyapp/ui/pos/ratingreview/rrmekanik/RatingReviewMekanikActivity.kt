/*
 * Shows a paged list of rating and review entries, each showing a mechanic name, that is fetched
 * through RatingReviewMekanikViewModel and displayed by RatingReviewMekanikAdapter. Each request
 * goes out as loadList(page + 1, perPage, filter); the reply arrives on the list LiveData, is
 * appended to the adapter, and advances page and done. The loading LiveData shows either the
 * full-screen progress bar or a loading row at the list end. Page requests come from scrolling,
 * from onResume when the list is empty, and from each new filter value, which restarts paging from
 * page 1.
 */
package com.fennora.loyaltyapp.ui.pos.ratingreview.rrmekanik

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemOutletReviewModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll

class RatingReviewMekanikActivity : LangActivity() {

    lateinit var mLayoutManager: RecyclerView.LayoutManager
    var adapter = RatingReviewMekanikAdapter()
    var items = mutableListOf<ItemOutletReviewModel.Data?>()
    /**
     * Number of pages received so far, so the next request asks for page + 1.
     */
    var page = 0
    val perPage = 10
    /**
     * Set once a page comes back shorter than perPage; it stops further scroll-triggered loads.
     */
    var done = false
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    private lateinit var viewModelRating: RatingReviewMekanikViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ratingreview)
        supportActionBar?.elevation = 0f
        supportActionBar?.title = getString(R.string.rating) + " " + getString(R.string.mekanik)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The factory gets the application context rather than the activity, so the view model
        // does not hold this activity across rotations.
        viewModelRating = ViewModelProvider(this, RatingReviewMekanikViewModelFactory(applicationContext))
            .get(RatingReviewMekanikViewModel::class.java)

        findViewById<RecyclerView>(R.id.rewadListView).adapter = adapter
        viewModelRating.list.observe(this) {
            adapter.addData(it.data)
            // Example: a reply of 7 entries with perPage 10 makes done true, so scrolling requests
            // nothing more.
            page++
            done = it.data.orEmpty().size < perPage
            // scrollListener is assigned later in onCreate; LiveData delivers only once the
            // activity is started, so it is set by the time this runs.
            scrollListener.setLoaded()
            if (adapter.itemCount == 0) {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            } else {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        }

        setRVLayoutManager()
        setRVScrollListener()

        viewModelRating.loading.observe(this) {
            if (it) {
                // An empty list means a first page, which gets the full-screen spinner; later
                // pages get a loading row at the bottom instead.
                if (adapter.itemCount == 0) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
                } else adapter.addLoadingView()
            } else {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                adapter.removeLoadingView()
            }
        }

        viewModelRating.filter.observe(this) {
            // A new filter discards every loaded page and restarts paging from page 1.
            page = 0
            done = false
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            viewModelRating.loadList(page + 1, perPage, it)
        }
    }

    fun getFilter(): ItemOutletReviewModel.Body {
        // Before any filter has been set, requests use a default Body.
        return viewModelRating.filter.value ?: ItemOutletReviewModel.Body()
    }

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rewadListView).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.rewadListView).setHasFixedSize(true)
    }

    private fun setRVScrollListener() {
        mLayoutManager = LinearLayoutManager(this)
        scrollListener =
            RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Skips the request when every page has arrived or one is already in flight, so
                // fast scrolling does not request the same page twice.
                if (!done && viewModelRating.loading.value != true) {
                    viewModelRating.loadList(
                        page + 1, perPage, getFilter()
                    )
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
            // Consumes the history item and returns true without any further action.
            R.id.history -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        // Reloads only when nothing is shown and no request is running, so returning to an already
        // filled list keeps its pages.
        if (adapter.isEmpty()) {
            if (viewModelRating.loading.value != true) {
                done = false
                page = 0
                adapter.items.clear()
                adapter.notifyDataSetChanged()

                viewModelRating.loadList(
                    page + 1, perPage, getFilter()
                )
            }
        }
        super.onResume()
    }

    override fun onDestroy() {
        // The view model survives a rotation, so it is disposed only when the activity is really
        // finishing.
        if (!isChangingConfigurations) viewModelRating.dispose()
        super.onDestroy()
    }
}
