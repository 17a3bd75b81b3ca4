/*
 * Shows a searchable, paged list of banks or e-wallets, chosen by the "type" extra, and returns
 * the picked entry to the caller. onCreate wires the view first. It then sets observers on the
 * view model's loading, list and filter LiveData, and requests page 1. Each page that arrives is
 * appended to the adapter, and scrolling asks for the next page until the last one. Each change of
 * search text resets paging and reloads from page 1, while the page and done fields carry paging
 * state between these callbacks.
 */
package com.fennora.loyaltyapp.ui.flip.addbank.selectbank

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.flip.BankMasterModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll

class SelectBankFlipActivity: LangActivity() {
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    private lateinit var viewModel: SelectBankFlipViewModel;
    var adapter: SelectBankFlipAdapter = SelectBankFlipAdapter(this)
    /**
     * Last page number received, with 0 meaning none yet, so every request asks for page+1.
     */
    var page = 0
    var items: List<BankMasterModel.Data> = arrayListOf()
    val perPage = 15
    /**
     * Set once a response's current page equals its total, which stops scroll loads until a filter
     * change resets it.
     */
    var done = false
    var search  =""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_bank_flip)
        viewModel = ViewModelProvider(this, SelectBankFlipViewModelFactory(applicationContext)).get(
            SelectBankFlipViewModel::class.java)
        // A missing "type" extra throws here.
        val type = intent.getStringExtra("type")!!
        initView(type)
        initObserver(type)
    }
    fun initView(type: String){
        supportActionBar?.setElevation(0f)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        // "Bank" gives the bank title, and any other value gives the e-wallet title.
        if (type == "Bank") {
            supportActionBar?.title = getResources().getString(R.string.add_bank)
        }else{
            supportActionBar?.title = getResources().getString(R.string.add_ewallet)
        }
        adapter = SelectBankFlipAdapter(this)
        findViewById<RecyclerView>(R.id.bankListView).adapter = adapter
        // The clicked value goes back to the caller under "result" with RESULT_OK, and the screen
        // closes.
        adapter.onItemClick = {
            val intent = Intent()
            intent.putExtra("result",it)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }
    fun initObserver(type: String){
        viewModel.loading.observe(this,{
            // With an empty list the full-screen progress bar shows and the not-found text hides;
            // otherwise addLoadingView is called on the adapter so existing rows stay visible.
            if (it == true) {
                if (adapter.itemCount == 0) {
                    findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.textNotFound).setVisibility(View.GONE)
                }else{
                    adapter.addLoadingView()
                }
            }else {
                findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.GONE)
                adapter.removeLoadingView()
            }
        })
        viewModel.list.observe(this){
            // Page 1 replaces the list and later pages append. Example: with a total of 3, once
            // page 3 arrives, done turns true and scrolling stops requesting.
            if (it.meta.page.current == 1) adapter.items.clear()
            if(it.meta.page.current==it.meta.page.total){
                done = true
            }
            page = it.meta.page.current
            adapter.addData(it.data)
            // Tells the scroll listener that this load has finished.
            scrollListener.setLoaded()
            // An empty result, such as no match for the search text, swaps the list for the
            // not-found text.
            if (adapter.itemCount == 0) {
                findViewById<RecyclerView>(R.id.bankListView).setVisibility(View.GONE)
                findViewById<TextView>(R.id.textNotFound).setVisibility(View.VISIBLE)
            }else{
                findViewById<RecyclerView>(R.id.bankListView).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.textNotFound).setVisibility(View.GONE)
            }
        }
        // Every filter change, including each keystroke from the search view, clears the list and
        // restarts from page 1 with the new text.
        viewModel.filter.observe(this,{
            page = 0
            done = false
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            viewModel.loadList(page+1,perPage,type,it)
        })
        setRVLayoutManager()
        setRVScrollListener()
        // Initial load. The filter observer only fires once the filter holds a value, so page 1 is
        // requested here with an empty search when no filter is set.
        viewModel.loadList(1,perPage,type,viewModel.filter.value ?: "")
    }
    private fun setRVLayoutManager() {
        mLayoutManager =  LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.bankListView).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.bankListView).setHasFixedSize(true)
    }
    private fun setRVScrollListener () {
        var type = intent.getStringExtra("type")
        mLayoutManager = LinearLayoutManager(this)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                if (!done){
                    // Skips while a request is running, and a null loading value counts as idle.
                    if (viewModel.loading.value!=true){
                        viewModel.loadList(page+1,perPage,type!!,viewModel.filter.value ?: "")
                    }
                }
            }
        })
        findViewById<RecyclerView>(R.id.bankListView).addOnScrollListener(scrollListener)
    }
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.inbox_search, menu)
        val searchItem = menu!!.findItem(R.id.search_action)
        val searchView = searchItem?.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Both query callbacks write into the filter LiveData, whose observer reloads the
                // list.
                viewModel.filter.value = newText ?: ""
                Log.d("trx", "onQueryTextChange " + newText)
                return true
            }
            override fun onQueryTextSubmit(query: String?): Boolean {
                Log.d("trx", "onQueryTextSubmit " + query)
                viewModel.filter.value = query ?: ""
                return true
            }

        })
        return super.onCreateOptionsMenu(menu)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // Consumed without any action.
            R.id.history -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    override fun onDestroy() {
        // Requests are kept through a configuration change, since the view model outlives the
        // activity then, and are cancelled only on a final destroy.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
