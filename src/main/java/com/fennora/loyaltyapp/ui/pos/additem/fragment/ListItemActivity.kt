/*
 * Shows a pageable, searchable list of items and returns the tapped item to the caller as the
 * "result" extra with quantity set to 1. Loading always goes through viewModel.loadList(page + 1,
 * perPage, getFilter()): onResume and every filter change reset page to 0 and clear the adapter
 * first, while the scroll listener asks for the next page. The list observer appends each result,
 * records the page number the server reports and shows the not-found text when nothing is left.
 * The loading observer shows either a full-screen progress bar or a footer row in the adapter,
 * depending on whether rows are already shown.
 */
package com.fennora.loyaltyapp.ui.pos.additem.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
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

class ListItemActivity : LangActivity() {
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    lateinit var mLayoutManager : RecyclerView.LayoutManager
    lateinit var adapter: ListItemAdapter
    /**
     * Page size sent with every loadList request.
     */
    val perPage = 99
    var category : String = ""
    /**
     * Last page number reported by the server; requests always ask for page + 1, so 0 means the
     * next load fetches page 1.
     */
    var page = 0
    var clear = false
    private lateinit var viewModel: ListItemViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_pos_list_add_item)
        viewModel =
            ViewModelProvider(this, ListItemViewModelFactory(applicationContext)).get(ListItemViewModel::class.java)
        initView()
        adapter = ListItemAdapter(this, category)
        // Only items with nonzero stock are returned; quantity is forced to 1 before the item goes
        // into the result intent, so the caller receives a single unit.
        adapter.onItemClick = {
            if(it.currentStock != 0) {
                val i = Intent()
                it.quantity = 1
                i.putExtra("result", it)
                setResult(Activity.RESULT_OK, i)
                finish()
            }else{
                Toast.makeText(this, getString(R.string.stock_empty), Toast.LENGTH_SHORT).show()
            }
        }
        findViewById<RecyclerView>(R.id.recyclerViewPosItem).adapter = adapter
        // A result for page 1 replaces what is shown, and later pages append, with the adapter
        // dropping ids it already holds. page follows the server's meta, so a result for page 3
        // makes the next scroll request page 4. setLoaded lets the scroll listener fire again.
        viewModel.list.observe(this, Observer<ItemModelNew.Result> {
            if (it.meta.page.current == 1)
                adapter.clear()
            page = it.meta.page.current

            adapter.addData(it.data)
            scrollListener.setLoaded()

            if (adapter.itemCount == 0) {
                findViewById<RecyclerView>(R.id.recyclerViewPosItem).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            } else {
                findViewById<RecyclerView>(R.id.recyclerViewPosItem).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        })
        // Any filter change, such as typed search text, restarts paging from page 1 with an
        // emptied list.
        viewModel.filter.observe(this, Observer { search ->
            page = 0
            adapter.clear()
            adapter.notifyDataSetChanged()
            viewModel.loadList(page + 1, perPage, getFilter())
        })
        setRVLayoutManager()
        setRVScrollListener()
        // With no rows yet, the centered progress bar is shown; otherwise a null footer row is
        // appended. When loading ends, both are removed.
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


    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerViewPosItem).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.recyclerViewPosItem).setHasFixedSize(true)
    }

    private fun setRVScrollListener() {
        mLayoutManager = GridLayoutManager(this, 2)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // done must be exactly false, so a null value blocks loading, and an ongoing load
                // also blocks it; this keeps the same page from being requested twice.
                if (viewModel.done.value == false && viewModel.loading.value != true)
                    viewModel.loadList(page + 1, perPage, getFilter())
            }
        })
        findViewById<RecyclerView>(R.id.recyclerViewPosItem).addOnScrollListener(scrollListener)
    }

    fun initView() {
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.pilih_item)
    }
    /**
     * Returns the current filter if one is set, otherwise a new Search limited to the "category"
     * extra. Search updates copy this value, so the category stays in later filters.
     */
    fun getFilter(): ItemModelNew.Search {
        val category = intent.getStringExtra("category")
        return viewModel.filter.value ?: ItemModelNew.Search(assignedCategory = category)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.inbox_search, menu)
        val searchItem = menu!!.findItem(R.id.search_action)
        (searchItem?.actionView as SearchView).setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Submitting the query stores a copy of the filter with the new text, and the filter
            // observer then reloads from page 1. A null query becomes an empty string.
            override fun onQueryTextSubmit(query: String?): Boolean {
                Log.d("trx", "onQueryTextSubmit $query")
                getFilter().let {
                    viewModel.filter.value = it.copy(search = query ?: "")
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Every keystroke also replaces the filter, so each change triggers its own reload
                // from page 1.
                getFilter().let {
                    viewModel.filter.value = it.copy(search = newText ?: "")
                }
                Log.d("trx", "onQueryTextChange $newText")
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {
        // Reloads from page 1 each time the activity comes to the front, including right after
        // onCreate.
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
