/*
 * Shows a searchable two-column grid of POS items loaded page by page through
 * PowerPosSearchViewModel. Submitting a query resets paging and requests page 1, and scrolling
 * near the end requests the next page while more remain and no load is running. Observers on the
 * view model's list and loading LiveData append each page (page 1 replaces the grid) and show
 * either a full-screen progress bar or an in-list loading row.
 */
package com.fennora.loyaltyapp.ui.powerpos.main.search

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.MaterialToolbar
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.ItemPosModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.powerpos.itemdetail.ItemDetailActivity

class PowerPosSearchActivity : AppCompatActivity() {
    private lateinit var viewModel: PowerPosSearchViewModel
    /**
     * Holds every item shown so far. The list observer appends each page and clears it when page 1
     * arrives.
     */
    var adapter = PowerPosSearchAdapter()
    var items: MutableList<ItemPosModel.Data> = ArrayList()
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    val perPage = 10
    /**
     * Last page number the server returned. It is zero before any result, so every request asks
     * for page + 1.
     */
    var page = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_power_pos_search)
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<MaterialToolbar>(R.id.toolbar).navigationIcon?.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            ), PorterDuff.Mode.SRC_IN
        )
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = ""

        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // The view model keeps this context and survives configuration changes, so the application
        // context is passed rather than the activity.
        val factory  = PowerPosSearchViewModelFactory(applicationContext)
        viewModel = ViewModelProvider(this, factory).get(PowerPosSearchViewModel::class.java)

        // ItemDetailActivity receives the tapped item under the "item" extra.
        adapter.setOnItemClick { itemPosSelected ->
            val intent = Intent(this, ItemDetailActivity::class.java)
            intent.putExtra("item", itemPosSelected)
            startActivity(intent)
        }

        findViewById<RecyclerView>(R.id.rewadListView).adapter = adapter

        // A response whose current page is 1 starts a fresh result set, so earlier items are
        // cleared first, and later pages are appended. For example, after pages 1 and 2 the grid
        // holds up to 20 items and page is 2, so the next load-more asks for page 3.
        viewModel.list.observe(this, Observer {
            if (it.meta.page.current == 1) {
                adapter.clear()
            }

            page = it.meta.page.current
            adapter.addData(it.data)
            // Tells the scroll listener this load finished, so it may trigger load-more again.
            scrollListener.setLoaded()

            // With nothing loaded, the grid is hidden and the not-found text is shown instead.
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

        // While loading with an empty list, the full-screen progress bar shows. With items already
        // shown, a loading row is appended instead. When loading ends, both are removed.
        viewModel.loading.observe(this, Observer {
            if (it) {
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
        })
    }

    private fun setRVLayoutManager() { // set layout of RV
        mLayoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rewadListView).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.rewadListView).setHasFixedSize(true)
    }

    private fun setRVScrollListener() {
        mLayoutManager = GridLayoutManager(this, 2)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // loading is null before the first request, so != true treats it as idle. done
                // must be exactly false, which it is from the start and after each new search.
                if (viewModel.done.value == false && viewModel.loading.value != true) viewModel.loadList(
                    page + 1,
                    perPage
                )
            }
        })

        findViewById<RecyclerView>(R.id.rewadListView).addOnScrollListener(scrollListener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed();
            }
            R.id.history -> {

            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }



    override fun onDestroy() {
        // The view model is kept across rotation, so its requests are cancelled only when the
        // activity is really finishing.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.order_search, menu)
        // Any failure finding or setting up the search view is only logged, and the menu is still
        // shown.
        try {
            val search = menu!!.findItem(R.id.search_action)
            val searchView = search?.actionView as SearchView
            searchView.isIconified = false
            searchView.queryHint = "Search"
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    Log.d("trx", "onQueryTextSubmit " + query)
                    // Submitting restarts from page 1. The adapter is emptied, the query is
                    // stored, and page 1 is requested, and the view model cancels any request
                    // still running.
                    query?.let {
                        page = 0
                        adapter.clear()
                        adapter.notifyDataSetChanged()
                        viewModel.setSearch(query)
                        viewModel.loadList(page + 1, perPage)
                        searchView.clearFocus()
                    }
                    return true
                }

                // Typing only logs, so a search runs only on submit.
                override fun onQueryTextChange(newText: String?): Boolean {
                    Log.d("trx", "onQueryTextChange " + newText)
                    return true
                }
            });
            val  searchViewIcon = searchView.findViewById(androidx.appcompat.R.id.search_mag_icon) as AppCompatImageView
            searchViewIcon.visibility = View.GONE
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return true
    }
}
