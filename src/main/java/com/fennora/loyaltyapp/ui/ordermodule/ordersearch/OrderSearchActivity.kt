/*
 * Shows item search results in a two-column grid, loaded page by page from OrderSearchViewModel.
 * Submitting a query in the toolbar search field resets paging, clears the adapter, stores the
 * term and requests page 1. Scrolling near the end asks for the next page unless the view model
 * reports done or a load is running. The list observer appends each page and records its number.
 * The loading observer shows either a full-screen progress bar or an in-list loading row. The list
 * observer uses scrollListener, which is set up later in onCreate; this works because LiveData
 * only delivers once the activity has started.
 */
package com.fennora.loyaltyapp.ui.ordermodule.ordersearch

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.profile.OutletQuotaModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.ordermodule.orderdetail.OrderDetailActivity
import kotlinx.android.synthetic.main.activity_order_search.*
import java.util.ArrayList

class OrderSearchActivity : LangActivity() {
    private  lateinit var viewModel : OrderSearchViewModel
    var adapter:OrderSearchAdapter = OrderSearchAdapter()
    var items: List<OutletQuotaModel.Data> = ArrayList<OutletQuotaModel.Data>()
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    /**
     * Each request asks for 10 items; page holds the last page number received and stays 0 until
     * the first result arrives.
     */
    val perPage = 10
    var page = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_search)
        setSupportActionBar(toolbar)

        // Tints the up arrow with colorPrimary so it matches the toolbar's styling.
        toolbar.navigationIcon?.setColorFilter(
            ContextCompat.getColor(this, R.color.colorPrimary),
            PorterDuff.Mode.SRC_IN
        )

        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = ""
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // The factory gets the application context, so the view model, which outlives rotations,
        // never holds this activity.
        val viewModelFactory = OrderSearchModelFactory(applicationContext)


        viewModel = ViewModelProvider(this, viewModelFactory).get(OrderSearchViewModel::class.java)

        // A tap opens the detail screen and passes the tapped item as the "item" extra.
        adapter.setOnItemClick{
            val i = Intent(this, OrderDetailActivity::class.java)
            i.putExtra("item", it)
            startActivity(i)
        }
        rewadListView.adapter = adapter
        viewModel.list.observe(this, Observer {
            // the first page of a new result set replaces the old items
            if(it.meta.page.current==1){
                adapter.clear()
            }
            // Storing the server's current page makes the next load-more request current+1; after
            // page 3 arrives, scrolling asks for page 4.
            page = it.meta.page.current


            // Pages are appended, so with perPage 10 the second page brings the grid to 20 items.
            adapter.addData(it.data)
            scrollListener.setLoaded()
            // An empty result hides the grid and shows the not-found text instead.
            if(adapter.itemCount == 0){
                rewadListView.visibility =View.GONE
                textNotFound.visibility =View.VISIBLE
            }else{
                rewadListView.visibility =View.VISIBLE
                textNotFound.visibility =View.GONE
            }
        })
        setRVLayoutManager()
        setRVScrollListener()
        viewModel.loading.observe(this, Observer {
            if(it){
                // The first load of a search shows the full progress bar, while later pages show a
                // loading row at the list's end.
                if(adapter.itemCount == 0){
                    progressBar.visibility = View.VISIBLE
                    textNotFound.visibility =View.GONE
                }else{
                    adapter.addLoadingView()
                }
            }else{
                // When loading ends, both indicators are hidden, whichever one was shown.
                progressBar.visibility = View.GONE
                adapter.removeLoadingView()
            }
        })

    }
    private fun setRVLayoutManager() {
        mLayoutManager = GridLayoutManager(this, 2)
        rewadListView.layoutManager = mLayoutManager

        rewadListView.setHasFixedSize(true)
    }
    private fun setRVScrollListener() {
        mLayoutManager = GridLayoutManager(this, 2)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Loads only while more pages remain and no request is running; loading is null
                // before the first request, which counts as not loading.
                if(viewModel.done.value==false){
                    if(viewModel.loading.value!=true){
                        viewModel.loadList(page+1, perPage)
                    }

                }

            }
        })
        rewadListView.addOnScrollListener(scrollListener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            R.id.history -> {
                true
            }
            // The up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    override fun onDestroy() {
        // On rotation the view model survives and keeps its subscriptions, so they are disposed
        // only when the activity is finished for good.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.order_search, menu)

        try {
            // View lookups and casts are wrapped, so any failure here is printed and the menu is
            // still shown.
            val searchView = menu!!.findItem(R.id.search_action)?.actionView as SearchView
            // Opens the search field already expanded.
            searchView.isIconified=false
            searchView.queryHint = "Search"
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {


                override fun onQueryTextSubmit(s: String?): Boolean {
                    Log.d("trx", "onQueryTextSubmit " +s)
                    // Resetting page to 0 makes the request fetch page 1, and clearing the adapter
                    // removes the previous query's results first.
                    if(s!=null){
                        page = 0
                        adapter.clear()
                        adapter.notifyDataSetChanged()
                        // The term is set before loading so the request uses it and done is reset.
                        viewModel.setSearch(s)
                        viewModel.loadList(page+1,perPage)
                        searchView.clearFocus()



                    }

                    return true
                }

                // Typing is only logged; searches run on submit.
                override fun onQueryTextChange(s: String?): Boolean {
                    Log.d("trx", "onQueryTextChange " +s)


                    return true
                }

            })

            // Hides the magnifier icon inside the expanded field.
            val searchIcon = searchView.findViewById(R.id.search_mag_icon) as AppCompatImageView
            searchIcon.visibility = View.GONE
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return true
    }
}
