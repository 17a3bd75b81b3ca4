/*
 * Shows the order history as a paged list backed by HistoryViewModel, and opens a detail screen
 * for a tapped row. Each load asks the view model for page + 1 with perPage rows. The list
 * observer stores the returned page number and appends the rows, replacing the list when page 1
 * arrives. Filter and sort dialogs, and every onResume, reset page to 0, clear the adapter, mark
 * loading undone and request page 1. Near the end of the list, a scroll listener requests the next
 * page while the view model reports more pages and no load in progress.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayat

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.order.HistoryOrderModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail.RiwayatDetailActivity
import kotlinx.android.synthetic.main.activity_order_riwayat.*

class RiwayatActivity : LangActivity() {

    val perPage = 10
    // Last page number reported in a delivered list's meta; 0 means nothing is loaded yet, so the
    // next request is page + 1 = 1.
    var page = 0
    val adapter = HistoryAdapter(this)
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll

    lateinit var viewModel: HistoryViewModel
    var search: String = ""
    var clear: Boolean = false
    // Set from the launching intent; the first list delivered then opens its first item in the
    // detail screen once, and the flag is cleared.
    var autoOpen  = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel =
            ViewModelProvider(
                this,
                HistoryViewModelFactory(applicationContext)
            ).get(HistoryViewModel::class.java)

        setContentView(R.layout.activity_order_riwayat)

        supportActionBar?.apply {
            elevation = 0f
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = resources.getString(R.string.riwayat_order)
        }

        filter.setOnClickListener {
            Filter(
                viewModel.filter.value, { status, jangkaWaktu ->
                    page = 0
                    adapter.clear()
                    adapter.notifyDataSetChanged()
                    viewModel.setFilter(
                        FilterData(status, jangkaWaktu)
                    )
                    // Clears the view model's done flag so that scroll paging works again under
                    // the new filter.
                    viewModel.setUndone()
                    viewModel.loadList(page + 1, perPage)
                }
            ).show(supportFragmentManager,
                "ActionBottomDialog")
        }

        sort.setOnClickListener {
            Log.d("trx", "modal sort")
            Short(viewModel.sort.value!!, {
                page = 0
                adapter.clear()
                adapter.notifyDataSetChanged()
                viewModel.setSort(it)
                viewModel.setUndone()
                viewModel.loadList(page + 1, perPage)
            }).show(supportFragmentManager, "ActionBottomDialog")
        }

        adapter.onItemClick = {
            val intent = Intent(this, RiwayatDetailActivity::class.java)
            intent.putExtra("item", it)
            startActivity(intent)
        }

        rewadListView.setAdapter(adapter)

        viewModel.list.observe(this, Observer { produk ->
            if(autoOpen) {
                produk.data.getOrNull(0)?.let {
                    val intent = Intent(this, RiwayatDetailActivity::class.java)
                    intent.putExtra("item", it)
                    startActivity(intent)
                }
                autoOpen = false
            }
            // Page 1 means a fresh query, so old rows are dropped; after rows from pages 1 and 2,
            // a new page 1 of 4 rows leaves exactly those 4.
            if (produk.meta.page.current == 1) {
                adapter.clear()
            }
            page = produk.meta.page.current

            adapter.addData(produk.data)
            // Lets the scroll listener fire again for the following page.
            scrollListener.setLoaded()

            if (adapter.itemCount == 0) {
                rewadListView.visibility = View.GONE
                textNotFound.visibility = View.VISIBLE
            } else {
                rewadListView.visibility = View.VISIBLE
                textNotFound.visibility = View.GONE
            }
        })

        setRVLayoutManager()
        // Must be set up before any list is delivered, because the list observer calls setLoaded
        // on scrollListener.
        setRVScrollListener()

        viewModel.loading.observe(this, Observer { loading ->
            if (loading) {
                // With no rows yet the full-screen spinner shows; otherwise a loading row is added
                // at the end of the list.
                if (adapter.itemCount == 0) {
                    progressBar.visibility = View.VISIBLE
                    textNotFound.visibility = View.GONE
                } else {
                    adapter.addLoadingView()
                }
            } else {
                progressBar.visibility = View.GONE
                adapter.removeLoadingView()
            }
        })

        viewModel.error.observe(this, Observer { error ->
            if (adapter.itemCount == 0) {
                progressBar.visibility = View.GONE
                textNotFound.visibility = View.VISIBLE
                textNotFound.text = error.message
            }
        })

        autoOpen = intent.getBooleanExtra("autoOpen", false)
    }

    override fun onDestroy() {
        // The view model survives rotation, so it is disposed only when the screen is really
        // finishing.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    //setting up recycler view layout manager
    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(this)
        rewadListView.setLayoutManager(mLayoutManager)

        rewadListView.setHasFixedSize(true)
    }

    //setting up recycler view on scroll listener
    private fun setRVScrollListener() {
        mLayoutManager = LinearLayoutManager(this)

        //implementing load more
        scrollListener =
            RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object :
            OnLoadMoreListener {
            override fun onLoadMore() {
                // Requires done to be exactly false and loading not true; a null done blocks
                // paging, and the loading check prevents duplicate requests for the same page.
                if (viewModel.done.value == false) {
                    if (viewModel.loading.value != true) {
                        viewModel.loadList(page + 1, perPage)
                    }
                }

            }
        })

        rewadListView.addOnScrollListener(scrollListener)
    }

    override fun onResume() {
        // Every return to this screen, including coming back from the detail screen, drops the
        // search and reloads from page 1.
        page = 0
        viewModel.setUndone()
        adapter.clear()
        adapter.notifyDataSetChanged()
        viewModel.setSearch("")
        viewModel.loadList(page + 1, perPage)
        super.onResume()
    }

    fun setClearSearch(value: String) {
        this.search = value
        viewModel.setSearch(this.search)
        clear = true
    }

    data class FilterData(val status: String?, val jangkaWaktu: Int)
}
