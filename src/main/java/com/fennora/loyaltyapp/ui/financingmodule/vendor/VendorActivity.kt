/*
 * Shows a paged list of financing vendors for the finance item passed in the "data" extra, and
 * loads more rows as the user scrolls. onCreate sets up the adapter, observes the view model's
 * vendorList and loading LiveData, and then requests the first page. The scroll listener asks for
 * the next page only while no load is running and the last page has not arrived. Each result is
 * appended to the adapter, or replaces its rows when it is page 1, and switches between the list
 * and the not-found text. Tapping a vendor opens ConfigActivity with that vendor, and the menu
 * opens RiwayatActivity.
 */
package com.fennora.loyaltyapp.ui.financingmodule.vendor

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.finance.FinanceModel
import com.fennora.loyaltyapp.retrofit.model.finance.VendorFinanceModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.financingmodule.config.ConfigActivity
import com.fennora.loyaltyapp.ui.financingmodule.history.RiwayatActivity
import kotlinx.android.synthetic.main.activity_finance_vendor.*

class VendorActivity : LangActivity() {
    private lateinit var viewModel: VendorViewModel

    lateinit var mLayoutManager      : RecyclerView.LayoutManager
    lateinit var adapter             : VendorAdapter
    lateinit var scrollListener      : RecyclerViewLoadMoreScroll
    // Set once a response reports its current page equal to the total page count. From then on
    // onLoadMore sends no further requests.
    var done = false

    // Holds the last page number the server returned, and stays 1 before any response arrives. The
    // next scroll load asks for page + 1.
    var page    = 1
    val perPage = 10

    var items = mutableListOf<VendorFinanceModel.Data>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finance_vendor)
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        intent.getStringExtra("title")

        supportActionBar?.title = resources.getString(R.string.pembiayaan)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)


        val adapter = VendorAdapter(this, items)
        // The tapped item goes to ConfigActivity as its "data" extra.
        adapter.setOnItemClick {
            val intent = Intent(this, ConfigActivity::class.java)
            intent.putExtra("data", it)
            startActivity(intent)
        }
        rewadListView.adapter = adapter


        viewModel = ViewModelProvider(this, VendorViewModelFactory(applicationContext)).get(VendorViewModel::class.java)
        viewModel.vendorList.observe(this, androidx.lifecycle.Observer {
            // A first-page result replaces the rows already shown instead of being appended to
            // them.
            if (it.meta.page.current == 1) {
                adapter.items.clear()
            }

            // remember the last loaded page so the next load requests the following one
            page = it.meta.page.current

            // For example, with a total of 3, the response for page 3 sets done, so later scrolls
            // to the end make no request.
            if (it.meta.page.current == it.meta.page.total) {
                done = true
            }

            adapter.addData(it.data)
            scrollListener.setLoaded()

            // The empty check runs after the new data is added, so the not-found text appears only
            // when the combined list has no rows.
            if (adapter.itemCount == 0) {
                rewadListView.visibility = View.GONE
                textNotFound.visibility = View.VISIBLE
            } else {
                rewadListView.visibility = View.VISIBLE
                textNotFound.visibility = View.GONE
            }
        })

        setRVLayoutManager()
        setRVScrollListener()

        viewModel.loading.observe(this, Observer {
            // If no rows are shown yet, a running load shows the full-screen progress bar;
            // otherwise it appends a loading row to the adapter. When the flag clears, both are
            // hidden.
            if (it) {
                // if first time initial data
                if (adapter.itemCount == 0) {
                    progressBar.visibility = View.VISIBLE
                } else {
                    adapter.addLoadingView()
                }
            } else {
                progressBar.visibility = View.GONE
                adapter.removeLoadingView()
            }
        })

        //set data
        viewModel.loadList(page, perPage, intent.getParcelableExtra<FinanceModel.Data>("data")?.id)
    }

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(this)

        rewadListView.layoutManager = mLayoutManager
        rewadListView.setHasFixedSize(true)
    }

    private fun setRVScrollListener() {
        mLayoutManager = LinearLayoutManager(this)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // These checks block a second request while one is pending and any request past
                // the last page. The comparison with true also lets a load start while loading
                // still has no value.
                if (!done && viewModel.loading.value != true) {
                    viewModel.loadList(page + 1, perPage, intent.getParcelableExtra<FinanceModel.Data>("data")?.id)
                }
            }
        })
        rewadListView.addOnScrollListener(scrollListener)
    }

    override fun onDestroy() {
        // Cancels pending requests so their callbacks stop updating this activity once it is gone;
        // a rotation keeps the retained view model, whose requests the recreated screen still needs.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

    // The history item opens RiwayatActivity, and the up button acts like back.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.history -> {
                startActivity(Intent(this, RiwayatActivity::class.java))
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.financing_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }
}
