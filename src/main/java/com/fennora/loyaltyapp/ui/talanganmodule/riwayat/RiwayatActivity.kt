/*
 * Shows history entries as a paged list that loads more rows on scroll and opens a detail screen
 * when a row is tapped. onCreate sets up an adapter and registers observers on the ViewModel's
 * list, error and loading LiveData. It then attaches the layout manager and scroll listener, and
 * only after that asks for the first page. The fields page, perPage and done are shared between
 * two places: the list observer advances them, and the load-more callback reads them to decide
 * whether to fetch again.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.riwayat

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.finance.HistoryFinanceModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll

class RiwayatActivity : LangActivity() {
    lateinit var adapter: RiwayatAdapter
    private lateinit var viewModel: RiwayatViewModel
    var items: MutableList<HistoryFinanceModel.Data> = mutableListOf()
    val perPage: Int = 10
    var page: Int = 1
    var done: Boolean = false
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finance_talangan)
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        val title = intent.getStringExtra("title")
        supportActionBar?.setTitle(resources.getString(R.string.riwayat_pinjamanku))
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        val adapter = RiwayatAdapter(this@RiwayatActivity, items)
        adapter.setOnItemClick {
            // The detail screen class has the same simple name as this activity, so it has to be
            // written with its full package path.
            var intent = Intent(
                this@RiwayatActivity,
                com.fennora.loyaltyapp.ui.talanganmodule.riwayatdetail.RiwayatActivity::class.java
            )
            // The tapped item goes to the detail screen as the "data" extra; the cast throws
            // ClassCastException if the item type does not implement Parcelable.
            intent.putExtra("data", it as Parcelable)
            startActivity(intent)
        }
        findViewById<RecyclerView>(R.id.rewadListView).adapter=adapter

        // The factory gets the application context rather than the activity, because the ViewModel
        // survives configuration changes and must not hold a destroyed activity.
        viewModel = ViewModelProvider(
            this@RiwayatActivity,
            RiwayatViewModelFactory(this@RiwayatActivity.applicationContext)
        )
            .get(RiwayatViewModel::class.java)

        viewModel.historyList.observe(this) {
            // Each result is appended, so the list grows page by page. The empty message shows
            // only when no items have arrived at all. page becomes the next page to ask for, a
            // short page is the last, and the scroll listener may ask again.
            adapter.addData(it.data)
            page++
            if (it.data.size < perPage) done = true
            scrollListener.setLoaded()
            if(adapter.itemCount==0){
                findViewById<RecyclerView>(R.id.rewadListView).visibility=View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility=View.VISIBLE
            }else{
                findViewById<RecyclerView>(R.id.rewadListView).visibility=View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).visibility=View.GONE
            }
        }
        // These run before loadList at the end of onCreate because the list observer calls
        // scrollListener.setLoaded(); a result arriving earlier would hit the uninitialized
        // lateinit field.
        setRVLayoutManager()
        setRVScrollListener()
        viewModel.error.observe(this) {
            // An error whose isEmpty() is true shows its message; otherwise firstError() is shown.
            // The list's own visibility is left as it is, so rows already loaded stay in place.
            val message = if (it.isEmpty()) {
                it.message
            } else {
                it.firstError()
            }
            findViewById<TextView>(R.id.textNotFound).visibility=View.VISIBLE
            findViewById<TextView>(R.id.textNotFound).text=(message)
        }

        viewModel.loading.observe(this){
            // The first page shows the full-screen progress bar, while later pages append a
            // loading row to the adapter instead; false hides both.
            if(it){
                if(adapter.itemCount==0){
                    findViewById<ProgressBar>(R.id.progressBar).visibility=View.VISIBLE
                }
                else
                    adapter.addLoadingView()
            }else{
                findViewById<ProgressBar>(R.id.progressBar).visibility=View.GONE
                adapter.removeLoadingView()
            }
        }
        // Starts from page 1; every later page is requested from onLoadMore.
        viewModel.loadList(page,perPage)
    }
    private fun setRVLayoutManager() { //The layout manager decides how the items are aligned
        mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rewadListView).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.rewadListView).setHasFixedSize(true)

    }
    private fun setRVScrollListener() {
        mLayoutManager = LinearLayoutManager(this)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Skips the request once a short page has set done, or while a request is still in
                // flight, so fast scrolling cannot ask for the same page twice.
                if(!done && viewModel.loading.value != true){
                    viewModel.loadList(page,perPage)
                }

            }
        })
        findViewById<RecyclerView>(R.id.rewadListView).addOnScrollListener(scrollListener)
    }


    override fun onDestroy() {
        // During rotation the ViewModel is kept and its pending request should still deliver, so
        // subscriptions are disposed only when the activity is really going away.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }
}
