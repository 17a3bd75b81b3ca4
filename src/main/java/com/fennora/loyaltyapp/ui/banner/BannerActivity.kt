/*
 * Shows a paged banner list. The view model fetches pages, its result LiveData fills the adapter,
 * and its loading LiveData shows a progress indicator. Scrolling near the end asks for the page
 * after the last one received, until a response says its current page is the last. Tapping a row
 * opens a detail screen with that banner. Pending requests are cancelled when the screen finishes
 * for good.
 */
package com.fennora.loyaltyapp.ui.banner

import android.content.Intent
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
import com.fennora.loyaltyapp.retrofit.model.BannerModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.home.BannerDetailActivity

class BannerActivity : LangActivity() {
    private lateinit var viewModel: BannerViewModel
    lateinit var adapter: BannerAdapter
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    var items : MutableList<BannerModel.Data> = ArrayList()
    val perPage = 10
    /**
     * Last page number reported by the server, not the last one requested; the next load asks for
     * page + 1.
     */
    var page = 1
    /**
     * Set once a response reports its current page equal to the total, and checked before each
     * further load.
     */
    var done = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_outlet_user)

        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.banner)

        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        val adapter = BannerAdapter(items)
        // The tapped row's banner goes to the detail screen under the "data" extra.
        adapter.onItemClick = {
            val i = Intent(this, BannerDetailActivity::class.java)
            i.putExtra("data", it)
            startActivity(i)
        }
        findViewById<RecyclerView>(R.id.rewadListView).adapter = adapter

        viewModel = ViewModelProvider(this, BannerModelFactory(applicationContext)).get(BannerViewModel::class.java)
        // Page 1 replaces the list and later pages append. For example, with a total of 3, the
        // response for page 3 sets done, so later scroll triggers never ask for page 4.
        viewModel.bannerList.observe(this, Observer { data ->
            if (data.meta.page.current == 1) adapter.items.clear()
            if (data.meta.page.current == data.meta.page.total) done = true
            page = data.meta.page.current

            adapter.addData(data.data)
            // scrollListener is already set here because LiveData delivers only once the screen
            // has started, which is after onCreate has run setRVScrollListener.
            scrollListener.setLoaded()

            // An empty first page shows the not-found text instead of the list.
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

        viewModel.loading.observe(this, Observer { isLoading ->
            if (isLoading) {
                // With nothing shown yet the full-screen progress bar appears; otherwise a loading
                // row is added below the existing items.
                if (adapter.itemCount == 0) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                } else {
                    adapter.addLoadingView()
                }
            } else {
                // Both indicators are cleared when a request ends, whether it succeeded or failed.
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                adapter.removeLoadingView()
            }
        })

        // On recreation page is back to 1, so the list is fetched again from the first page, and
        // that response clears the old items.
        viewModel.loadList(page, perPage)
    }

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(this@BannerActivity)
        findViewById<RecyclerView>(R.id.rewadListView).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.rewadListView).setHasFixedSize(true)
    }

    private fun setRVScrollListener() {
        mLayoutManager = LinearLayoutManager(this@BannerActivity)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Once done, reaching the end sends no request.
                if (done) return
                viewModel.loadList(page+1, perPage)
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
            R.id.history -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // Cancels pending requests so no result is delivered after the screen is gone; a rotation
        // keeps the retained view model, whose requests the recreated screen still needs.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
