/*
 * Shows a paged list of finance entries and opens related screens from it. onCreate builds the
 * adapter, registers observers on the view model's list and loading LiveData, sets up the scroll
 * listener, then asks for page 1. Each delivered page is appended to the adapter, or replaces its
 * contents when it is page 1. Scrolling near the end asks for page + 1 until the last page has
 * arrived. Item buttons open an info screen with the item's URL or the vendor-package
 * VendorActivity with the whole item, and the menu opens the history screen.
 */
package com.fennora.loyaltyapp.ui.financingmodule.finance

import android.content.Intent
import android.os.Bundle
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
import com.fennora.loyaltyapp.retrofit.model.finance.FinanceModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.financingmodule.history.RiwayatActivity
import com.fennora.loyaltyapp.ui.financingmodule.info.InfoActivity

class VendorActivity : LangActivity() {

    val perPage  = 10
    private lateinit var viewModel: VendorViewModel
    lateinit var adapter: VendorAdapter
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    var items: MutableList<FinanceModel.Data> = ArrayList()
    var page = 1
    /**
     * Becomes true once a delivered page's current number equals its total, and from then on the
     * scroll listener stops asking for more pages.
     */
    var done = false
    lateinit var scrollListener: RecyclerViewLoadMoreScroll


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finance_vendor)
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true);
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        supportActionBar?.setDisplayShowHomeEnabled(true);
        val title = intent.getStringExtra("title")
        supportActionBar?.title = resources.getString(R.string.pembiayaan)
        actionBar?.setHomeButtonEnabled(true);
        actionBar?.setDisplayShowHomeEnabled(true)

        adapter = VendorAdapter(this, items)

        adapter.setOnItemInformasiClick {
            val intent = Intent(this, InfoActivity::class.java)
            intent.putExtra("url", it.informationUrl);
            startActivity(intent)
        }
        adapter.setOnItemAjukanClick {
            // Targets the activity of the same name in the vendor package, not this class, and
            // passes the tapped item as the "data" extra.
            val intent = Intent(this, com.fennora.loyaltyapp.ui.financingmodule.vendor.VendorActivity::class.java)
            intent.putExtra("data", it);
            startActivity(intent)
        }


        val listView: RecyclerView = findViewById(R.id.rewadListView)
        listView.adapter = adapter


        viewModel =
            ViewModelProvider(this, VendorViewModelFactory(applicationContext)).get(VendorViewModel::class.java)

        // LiveData only delivers here once the activity is started, after onCreate has finished,
        // so scrollListener is already set when setLoaded runs below.
        viewModel.financeList.observe(this, {
            // A page-1 result replaces the list, so a fresh load after recreation does not
            // duplicate rows kept in a retained result.
            if (it.meta.page.current == 1) {
                adapter.items.clear()
            }
            // Records the last delivered page so the next scroll request asks for the page after
            // it, for example page 2 delivered gives a request for 3.
            page = it.meta.page.current
            if (it.meta.page.current == it.meta.page.total) {
                done = true
            }
            adapter.addData(it.data)

            scrollListener.setLoaded()
            // Swaps the list for the not-found text when nothing has been loaded, including when
            // page 1 comes back empty.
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

        // While a request runs, an empty list shows the full-screen progress bar and a non-empty
        // list gets a loading row at its end; both are removed when loading turns false.
        viewModel.loading.observe(this, {
            if (it) {
                if (adapter.itemCount == 0) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                } else {
                    adapter.addLoadingView()
                }
            } else {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                adapter.removeLoadingView()
            }
        })

        // Runs on every creation, including after rotation, because page starts at 1 in each new
        // instance.
        viewModel.loadList(page, perPage)
    }


    private fun setRVLayoutManager(){
        mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rewadListView).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.rewadListView).setHasFixedSize(true)
    }

    private fun setRVScrollListener(){
        mLayoutManager = LinearLayoutManager(this)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object :
            OnLoadMoreListener {
            override fun onLoadMore() {
                // Skips the request after the last page or while one is still in flight, so fast
                // scrolling cannot request the same page twice.
                if (!done && viewModel.loading.value != true) {
                    viewModel.loadList( page + 1, perPage)
                }
            }
        })
        findViewById<RecyclerView>(R.id.rewadListView).addOnScrollListener(scrollListener)
    }

    override fun onDestroy() {
        // Cancels pending requests so no result is delivered after the screen is gone; a rotation
        // keeps the retained view model, whose requests the recreated screen still needs.
        if (!isChangingConfigurations) this.viewModel.dispose();
        super.onDestroy()
    }


    /**
     * Up returns through back navigation, and the history item opens RiwayatActivity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                this.onBackPressed()
                return true
            }
            R.id.history -> {
                val intent = Intent(this, RiwayatActivity::class.java)
                startActivity(intent)
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.financing_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }
}
