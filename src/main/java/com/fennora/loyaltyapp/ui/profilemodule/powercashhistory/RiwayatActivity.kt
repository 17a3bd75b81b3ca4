/*
 * Shows a paged power cash history list, with HistoryViewModel loading the data and HistoryAdapter
 * holding the rows. Pages are requested as page + 1 with perPage items, through loadList. The list
 * observer clears the adapter when page 1 arrives and appends later pages, and the scroll listener
 * asks for the next page. The filter and sort sheets, and onResume when the list is empty, all
 * reset page to 0, call setUndone, empty the adapter and request page 1 again. The loading and
 * error observers switch between the list, a centre progress bar, a footer loading row and the
 * not-found text.
 */
package com.fennora.loyaltyapp.ui.profilemodule.powercashhistory

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.profile.PowerModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

class RiwayatActivity : LangActivity() {
    internal lateinit var viewModel:HistoryViewModel
    lateinit var mLayoutManager : RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    /**
     * Set by setClearSearch, which only passes the search to the view model and does not reload
     * the list itself.
     */
    var clear = false

    val perPage = 10
    /**
     * Holds the number of the last page received, so the next request is page + 1; for example,
     * after page 2 arrives, scrolling asks for page 3 with 10 items.
     */
    var page = 0
    val adapter = HistoryAdapter(this)
    var search = ""

    fun setClearSearch(value: String){
        search = value
        viewModel.setSearch(search)
        clear = true
    }

    data class FilterData(val status:String?,val jangkaWaktu:Int)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, HistoryViewModelFactory(applicationContext)).get(HistoryViewModel::class.java)

        setContentView(R.layout.activity_profile_power_cash_history)

        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.riwayat_power_cash)

        findViewById<LinearLayout>(R.id.filter).setOnClickListener {
            // The sheet opens with the current filter. setUndone runs before loadList so that
            // paging is not left blocked by an earlier end-of-list state.
            val filterModal: Filter = Filter(viewModel.filter.value) { status, jangkaWaktu ->
                page = 0
                viewModel.setUndone()
                adapter.clear()
                adapter.notifyDataSetChanged()
                viewModel.setFilter(FilterData(status, jangkaWaktu))
                viewModel.loadList(page + 1, perPage)
            }
            filterModal.show(supportFragmentManager, "ActionBottomDialog")
        }

        findViewById<LinearLayout>(R.id.sort).setOnClickListener {
            Log.d("trx","modal sort")
            // The !! throws if the sort LiveData has no value yet. The sheet sends its chosen code
            // back through this callback.
            val sortModal: Short = Short(viewModel.sort.value!!) { value ->
                page = 0
                viewModel.setUndone()
                adapter.clear()
                adapter.notifyDataSetChanged()
                viewModel.setSort(value)
                viewModel.loadList(page + 1, perPage)
            }
            sortModal.show(supportFragmentManager, "ActionBottomDialog")
        }

        adapter.onItemClick = {listener ->

        }
        findViewById<RecyclerView>(R.id.rewadListView).setAdapter(adapter)


        /**
         * The lateinit scrollListener is set further down in onCreate. LiveData only delivers to
         * an observer once the activity has started, so scrollListener exists before this block
         * runs.
         */
        viewModel.list.observe(this, Observer {list ->
            if(list.meta.page.current == 1){
                adapter.clear()
            }
            page = list.meta.page.current
            adapter.addData(list.data)
            // Lets the scroll listener fire again for the next page.
            scrollListener.setLoaded()

            if(adapter.itemCount == 0){
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            }else{
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        })

        setRVLayoutManager()
        setRVScrollListener()

        /**
         * When nothing is listed yet, the centre progress bar shows. When rows already exist, a
         * loading row is added to the end of the adapter instead.
         */
        viewModel.loading.observe(this, Observer {
            if (it) {
                if (adapter.itemCount == 0) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
                }else{
                    adapter.addLoadingView()
                }
            } else {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                adapter.removeLoadingView()
            }
        })

        viewModel.error.observe(this, Observer {
            // Errors only show when the list is empty; with rows already shown, this observer
            // changes nothing.
            if (adapter.itemCount == 0) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).text = it.message
            }
        })
    }
    override fun onDestroy() {
        // The view model outlives a rotation, so it is only disposed when the activity is
        // finishing for good.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rewadListView).setLayoutManager(mLayoutManager)
        findViewById<RecyclerView>(R.id.rewadListView).setHasFixedSize(true)
    }

    private fun setRVScrollListener() {
        mLayoutManager = LinearLayoutManager(this)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // A null done value counts as not false, so nothing loads until done is explicitly
                // false.
                if(viewModel.done.value == false){
                    if(viewModel.loading.value != true){
                        viewModel.loadList(page + 1, perPage)
                    }
                }
            }
        })
        findViewById<RecyclerView>(R.id.rewadListView).addOnScrollListener(scrollListener)
    }

    override fun onResume() {
        // On the first start this makes the initial request, right after onCreate. It also clears
        // the search to an empty string, and it is skipped if a load is already running.
        if (adapter.isEmpty()) {
            if(viewModel.loading.value != true) {
                page = 0
                adapter.clear()
                adapter.notifyDataSetChanged()

                viewModel.setSearch("")
                viewModel.setUndone()
                viewModel.loadList(page + 1, perPage)
            }
        }
        super.onResume()
    }

}
