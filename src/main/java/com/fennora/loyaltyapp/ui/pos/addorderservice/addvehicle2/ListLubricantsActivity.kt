/*
 * Shows a searchable, paged list of items from ListItemViewModel and hands the tapped one back to
 * the caller as the "result" extra with RESULT_OK, refusing items whose currentStock is 0. Loading
 * starts again at page 1 on every resume and on every new value of the view model's filter, which
 * the search box sets on each keystroke and submit. Later pages are requested by the scroll
 * listener. The list observer merges each response into the adapter, and the loading observer
 * shows either the full-screen progress bar or a trailing placeholder row.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.addvehicle2

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.pos.additem.fragment.ListItemViewModel
import com.fennora.loyaltyapp.ui.pos.additem.fragment.ListItemViewModelFactory

import kotlinx.android.synthetic.main.activity_list_lubricants.*

class ListLubricantsActivity : LangActivity() {

    lateinit var adapter: ListLubricantsAdapter
    private lateinit var viewModel: ListItemViewModel
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    var clear = false
    // Last page number reported by a response. It is 0 before any response, so a fresh load asks
    // for page + 1 = 1.
    var page = 0
    val perPage = 99
    var category = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_lubricants)

        viewModel = ViewModelProvider(this, ListItemViewModelFactory(applicationContext)).get(ListItemViewModel::class.java)

        initView()

        adapter = ListLubricantsAdapter(this, category)
        adapter.onItemClick = {

            if (it.currentStock == 0){
                Toast.makeText(this, getString(R.string.stock_empty), Toast.LENGTH_SHORT).show()
            }else{
                val intent = Intent()
                intent.putExtra("result", it)
                setResult(RESULT_OK, intent)
                finish()
            }

        }
        recyclerViewPosItem.adapter = adapter

        viewModel.list.observe(this, Observer {
            // A page-1 response (new search or resume) replaces the list. Later pages append, and
            // addData skips ids already shown.
            if (it.meta.page.current == 1) {
                adapter.clear()
            }
            page = it.meta.page.current
            adapter.addData(it.data)
            scrollListener.setLoaded()

            // The empty text is chosen only after the merge, so a first page with no rows hides
            // the list.
            if (adapter.isEmpty()){
                recyclerViewPosItem.visibility = View.GONE
                textNotFound.visibility = View.VISIBLE
            }else{
                recyclerViewPosItem.visibility = View.VISIBLE
                textNotFound.visibility = View.GONE
            }
        })
        // A new filter empties the list and restarts paging from page 1, so rows from the previous
        // search are dropped before the new ones arrive.
        viewModel.filter.observe(this, Observer {
            page = 0
            adapter.clear()
            adapter.notifyDataSetChanged()

            viewModel.loadList(page + 1, perPage, getFilter())
        })

        // This runs in onCreate, before LiveData delivers anything, because delivery waits until
        // the activity is started. So scrollListener is assigned before the list observer calls
        // setLoaded on it.
        setRVLayoutManager()
        setRVScrollListener()

        viewModel.loading.observe(this, Observer {
            // While loading, an empty list shows the full-screen progress bar, and a non-empty
            // list gets a null placeholder row appended at its end instead.
            if (it) {
                if (adapter.isEmpty()) {
                    progressBar.visibility = View.VISIBLE
                    textNotFound.visibility = View.GONE
                } else
                    adapter.addLoadingView()
            } else {
                // When loading ends, both indicators are cleared, and removeLoadingView does
                // nothing if the last row is not a placeholder.
                progressBar.visibility = View.GONE

                adapter.removeLoadingView()
            }
        })

    }

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(this)
        recyclerViewPosItem.layoutManager = mLayoutManager
        recyclerViewPosItem.setHasFixedSize(true)
    }

    private fun setRVScrollListener() {
        mLayoutManager = GridLayoutManager(this, 2)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // More is loaded only when done is explicitly false and no request is running. A
                // null done counts as finished.
                if (viewModel.done.value != false || viewModel.loading.value == true)
                    return

                viewModel.loadList(page + 1, perPage, getFilter())
            }
        })

        recyclerViewPosItem.addOnScrollListener(scrollListener)
    }

    fun initView() {
        this.supportActionBar?.elevation = 0f
        this.supportActionBar?.setHomeButtonEnabled(true)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.setDisplayShowHomeEnabled(true)
        this.actionBar?.setHomeButtonEnabled(true)
        this.actionBar?.setDisplayShowHomeEnabled(true)
        this.supportActionBar?.setTitle(this.resources.getString(R.string.pilih_item))
    }

    fun getFilter(): ItemModelNew.Search {
        val extraCategory = intent.getStringExtra("category")
        // The "category" intent extra is used only while the view model holds no filter. Search
        // edits copy whichever filter this returns, so the category carries into every later
        // search.
        return viewModel.filter.value ?: ItemModelNew.Search(assignedCategory = extraCategory)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.inbox_search, menu)
        val searchItem = menu!!.findItem(R.id.search_action)
        val searchView = searchItem?.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                Log.d("trx", "onQueryTextSubmit " + query)
                // Storing a new filter fires the filter observer, which reloads from page 1. A
                // null query is stored as an empty search.
                viewModel.filter.value = getFilter().copy(search = query ?: "")
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // Every keystroke replaces the filter and so starts a fresh page-1 load.
                viewModel.filter.value = getFilter().copy(search = query ?: "")
                Log.d("trx", "onQueryTextChange " + query)
                return true
            }
        })

        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {
        // Returning to the screen always refetches from page 1 instead of keeping the rows from
        // before.
        page = 0
        adapter.clear()
        adapter.notifyDataSetChanged()

        viewModel.loadList(page + 1, perPage, getFilter())
        super.onResume()
    }

    override fun onDestroy() {
        viewModel.dispose()
        super.onDestroy()
    }

}
