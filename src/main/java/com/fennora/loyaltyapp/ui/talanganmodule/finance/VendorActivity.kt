/*
 * Shows a paged list of finance vendors, loading ten per page through VendorViewModel and
 * appending each page to a VendorAdapter. onCreate wires the item clicks, observes the view
 * model's list, error and loading LiveData, then requests page 1. The scroll listener asks for
 * page + 1 as the user scrolls toward the end. The fields page and done carry the paging state:
 * the list observer updates them, and the load-more callback reads them. The menu opens the
 * history screen or goes back.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.finance

import android.content.Intent
import android.os.Bundle
import android.view.Menu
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
import com.fennora.loyaltyapp.retrofit.model.finance.FinanceModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.financingmodule.info.InfoActivity
import com.fennora.loyaltyapp.ui.talanganmodule.riwayat.RiwayatActivity
import com.fennora.loyaltyapp.ui.talanganmodule.talangan.TalanganActivity

class VendorActivity : LangActivity() {
    /**
     * Set once the server reports that the current page equals the total page count, after which
     * load-more requests stop.
     */
    var done = false
    private lateinit var viewModel: VendorViewModel
    var items: MutableList<FinanceModel.Data> = mutableListOf()
    val perPage = 10
    /**
     * Page number of the last result received; the first request uses 1.
     */
    var page = 1

    lateinit var adapter: VendorAdapter
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finance_vendor)

        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        intent.getStringExtra("title")

        supportActionBar?.title = resources.getString(R.string.pinjamanku)
        val ab = actionBar
        ab?.setHomeButtonEnabled(true)
        ab?.setDisplayShowHomeEnabled(true)

        val context = this;

        val adapter = VendorAdapter(context, items)
        // Information opens InfoActivity with the item's information URL, while Ajukan opens
        // TalanganActivity with the whole item as the "data" extra.
        adapter.setOnItemInformasiClick { item ->
            val intent = Intent(this@VendorActivity, InfoActivity::class.java)
            intent.putExtra("url", item.informationUrl)
            startActivity(intent)
        }
        adapter.setOnItemAjukanClick { item ->
            val intent = Intent(this@VendorActivity, TalanganActivity::class.java)
            intent.putExtra("data", item)
            startActivity(intent)
        }
        findViewById<RecyclerView>(R.id.rewadListView).adapter = adapter

        viewModel =
            ViewModelProvider(this, VendorViewModelFactory(context.applicationContext)).get(VendorViewModel::class.java)
        viewModel.financeList.observe(this, Observer { result ->
            if (result.meta.page.current == 1) {
                adapter.items.clear()
            }
            // Remember the last loaded page so the next load requests the following one
            page = result.meta.page.current
            // Example: with a total of 3, receiving page 3 sets done, and onLoadMore then sends no
            // further request.
            if (result.meta.page.current == result.meta.page.total) {
                done = true
            }
            adapter.addData(result.data)
            // Clears the scroll listener's loading state so it can fire again for the next page.
            scrollListener.setLoaded()
            // A count of zero after adding means no items have arrived at all, so the not-found
            // text takes the list's place.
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

        viewModel.error.observe(this, Observer { error ->
            var message: String? = if (error.isEmpty()) error.message else error.firstError()
            findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textNotFound).text = message
        })
        viewModel.loading.observe(this, Observer { loading ->
            if (loading) {
                // The full-screen progress bar appears only while the list is empty; later pages
                // show a loading row at the end of the list.
                if (adapter.itemCount == 0) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                } else {
                    adapter.addLoadingView()
                }
            } else {
                // Both indicators are cleared, whichever of them was shown.
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                adapter.removeLoadingView()
            }
        })
        // The initial request; page is still 1 here.
        viewModel.loadList(page, perPage)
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
                if (!done) {
                    // Skips the request while one is in flight, so fast scrolling cannot ask for
                    // the same page twice.
                    if (viewModel.loading.value != true) {
                        viewModel.loadList(page + 1, perPage)
                    }
                }
            }
        })
        findViewById<RecyclerView>(R.id.rewadListView).addOnScrollListener(scrollListener)
    }

    override fun onDestroy() {
        // The view model outlives a rotation, so its subscriptions are cancelled only when the
        // activity is not being recreated.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var retValue = true
        when (item.itemId) {
            // History opens RiwayatActivity, and the home arrow acts as back.
            R.id.history -> startActivity(Intent(this@VendorActivity, RiwayatActivity::class.java))
            android.R.id.home -> onBackPressed()
            else -> retValue = super.onOptionsItemSelected(item)
        }
        return retValue
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.financing_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }
}
