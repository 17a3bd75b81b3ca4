/*
 * Lists a product's stock-addition history page by page in a RecyclerView, with a sort choice. The
 * view model sends pages through its list LiveData. The page and done fields record how far
 * loading has reached, and the scroll listener uses them to ask for the next page. A new filter,
 * or returning to the screen, clears the list and reloads from page 1. Loading and error LiveData
 * switch between a full-screen progress bar, a footer loading row and the not-found text,
 * depending on whether the list is empty.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.historyaddstockitem

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.HistoryAddStockModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll

class HistoryAddStockActivity : AppCompatActivity() {
    /**
     * Page size sent with every list request.
     */
    val perPage = 10

    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    var items: MutableList<HistoryAddStockModel.Data> = emptyList<HistoryAddStockModel.Data>().toMutableList()

    private lateinit var viewModel: HistoryAddStockViewModel
    lateinit var adapter: HistoryAddStockAdapter

    /**
     * Last page received; the next request asks for page + 1.
     */
    var page = 1
    /**
     * Becomes true once the last page has arrived, which stops further load-more requests.
     */
    var done = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_add_stock)

        supportActionBar?.apply {
            elevation = 0.0f
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            this.title = resources.getString(R.string.riwayat_stok)
        }
        actionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        adapter = HistoryAddStockAdapter(items)
        adapter.onItemClick = {}
        findViewById<RecyclerView>(R.id.rv_historyAddStock).adapter = adapter

        viewModel = ViewModelProvider(this, HistoryAddStockViewModelFactory(applicationContext)).get(HistoryAddStockViewModel::class.java)
        // The list is cleared only when page 1 arrives. Later pages are appended. For example,
        // with a total of 3 pages, receiving page 3 sets done, and the scroll listener then stops
        // asking for more.
        viewModel.list.observe(this){
            if (it.meta.page.current == 1){
                adapter.items.clear()
            }
            if (it.meta.page.current == it.meta.page.total){
                done = true
            }
            page = it.meta.page.current
            adapter.addData(it.data)

            scrollListener.setLoaded()
            // Chooses between the list and the not-found text after each page arrives, so a first
            // page with no items shows the empty message.
            if (adapter.itemCount == 0){
                findViewById<RecyclerView>(R.id.rv_historyAddStock).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            } else {
                findViewById<RecyclerView>(R.id.rv_historyAddStock).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        }
        // A new filter resets paging to 0 and clears the rows, then requests page 1 with that
        // filter.
        viewModel.filter.observe(this){
            page = 0
            done = false
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            this.viewModel.loadList(page + 1, perPage, it)
        }

        findViewById<LinearLayout>(R.id.sort_history).setOnClickListener {
            // The sort sheet starts from the current sort. Its callback copies the filter with the
            // new sort and sets it, which triggers the filter observer above.
            val sortDialog = Short(getFilter().sortCreated){ data ->
                viewModel.filter.value = getFilter().copy(sortCreated = data)
            }
            sortDialog.show(this.supportFragmentManager, "ActionBottomDialog")
        }

        setRVLayoutManager()
        setRVScrollListener()
        viewModel.loading.observe(this) {
            // With no rows yet, the full-screen progress bar shows. Otherwise a loading row is
            // added below the existing items.
            if (it){
                if (adapter.itemCount == 0){
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
                } else {
                    adapter.addLoadingView()
                }
            } else {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                adapter.removeLoadingView()
            }
        }
        viewModel.error.observe(this){
            // Errors are only shown when the list is empty. When rows are already shown, the error
            // is ignored.
            if (adapter.itemCount == 0){
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).apply {
                    visibility = View.VISIBLE
                    text = it.message
                }
            }
        }
    }

    /**
     * Reloads from page 1 each time the screen comes to the front, keeping the current filter.
     */
    override fun onResume() {
        super.onResume()
        done = false
        page = 0
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        this.viewModel.loadList(page + 1, perPage, getFilter())
    }

    /**
     * Until a sort has been chosen the filter LiveData is empty, so a default body is built from
     * the productId extra in the intent.
     */
    fun getFilter() = viewModel.filter.value ?: HistoryAddStockModel.Body(
        productId = intent.getStringExtra("productId")
    )

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_historyAddStock).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.rv_historyAddStock).setHasFixedSize(true)
    }

    private fun setRVScrollListener(){
        mLayoutManager = LinearLayoutManager(this)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore() {
                // Skips the request when all pages are loaded or a request is still in progress,
                // so the same page is not fetched twice.
                if (!done) {
                    if (viewModel.loading.value != true) {
                        viewModel.loadList(page + 1, perPage, getFilter())
                    }
                }
            }

        })
        findViewById<RecyclerView>(R.id.rv_historyAddStock).addOnScrollListener(scrollListener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action-bar up arrow behaves like the back button.
        return if (item.itemId == android.R.id.home){
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // Releases the view model's resources before the activity is torn down.
        viewModel.dispose()
        super.onDestroy()
    }
}
