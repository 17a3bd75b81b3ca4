/*
 * Shows a paged list of vendor financing entries for the finance record passed in the "data"
 * extra, and sends a tapped entry to a configuration or submission screen. TalanganViewModel does
 * the fetching. This activity observes its vendorList and loading LiveData, tracks the current
 * page and a done flag, and asks for the next page when RecyclerViewLoadMoreScroll reports the end
 * of the list. The first request is made only at the end of onCreate, after both observers and the
 * scroll listener exist.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.talangan

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.finance.FinanceModel
import com.fennora.loyaltyapp.retrofit.model.finance.VendorFinanceModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.talanganmodule.amount.ConfigActivity
import com.fennora.loyaltyapp.ui.talanganmodule.riwayat.RiwayatActivity
import com.fennora.loyaltyapp.ui.talanganmodule.submit.SubmitActivity

class TalanganActivity : LangActivity() {
    private lateinit var viewModel: TalanganViewModel
    lateinit var mLayoutManager : RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    /**
     * Starts with a single null entry and is handed to the adapter, whose items list the observer
     * clears when page 1 arrives.
     */
    var items : MutableList<VendorFinanceModel.Data?> = mutableListOf(null)
    lateinit var adapter : TalanganAdapter
    val perPage = 10
    var page = 1
    /**
     * Set once the server reports the last page, after which onLoadMore stops asking for more.
     */
    var done = false
    override fun onCreate(savedInstanceState: Bundle?) {
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finance_talangan)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.pinjamanku)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        val adapter = TalanganAdapter(this, items)
        adapter.setOnItemClick {
            // A null or any non-zero requireSubmission opens ConfigActivity with the whole entry.
            // Only an exact 0 goes straight to SubmitActivity with the entry id and an empty
            // password.
            if (it.requireSubmission == null || it.requireSubmission != 0){
                val intent = Intent(this, ConfigActivity::class.java)
                intent.putExtra("data", it)
                startActivity(intent)
            }else{
                val intent = Intent(this, SubmitActivity::class.java)
                intent.putExtra("id", it.id)
                intent.putExtra("password", "")
                startActivity(intent)
            }
        }
        findViewById<RecyclerView>(R.id.rewadListView).adapter =adapter
        viewModel = ViewModelProvider(this, TalanganViewModelFactory(applicationContext)).get(TalanganViewModel::class.java)
        viewModel.vendorList.observe(this, {result->
            if (result.meta.page.current == 1) adapter.items.clear()
            // remember the last loaded page so the next load asks for the one after it
            page = result.meta.page.current
            // For example, with a total of 3, receiving page 3 sets done, and no fourth page is
            // requested.
            if (result.meta.page.current == result.meta.page.total) done = true
            adapter.addData(result.data)
            // Clears the listener's in-progress state so the next scroll to the end can trigger
            // another load.
            scrollListener.setLoaded()
            // An empty result shows the not-found text in place of the list.
            if (adapter.itemCount == 0){
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            }else{
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        })
        setRVLayoutManager()
        setRVScrollListener()
        viewModel.loading.observe(this, {
            if (it){
                // With nothing shown yet, the full-screen progress bar is used; otherwise a
                // loading row is appended to the list.
                if (adapter.itemCount == 0) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                }else {
                    adapter.addLoadingView()
                }
            }else{
                // Both indicators are hidden, whichever one was shown.
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                adapter.removeLoadingView()
            }
        })
        val extra = intent.getParcelableExtra<FinanceModel.Data>("data")
        Log.d("trx", "trx")
        // Without the "data" extra no request is made, and the list stays empty.
        extra?.let {
            viewModel.loadList(page, perPage, extra.id)
        }
    }
    private fun setRVLayoutManager(){
        mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rewadListView).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.rewadListView).setHasFixedSize(true)
    }
    private fun setRVScrollListener(){
        mLayoutManager = LinearLayoutManager(this)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object: OnLoadMoreListener {
            override fun onLoadMore() {
                if (!done){
                    // Skips the call while a request is still in flight, so the same page is not
                    // requested twice. The id comes from the same extra as the first load and may
                    // be null.
                    if (viewModel.loading.value != true) {
                        val extra = intent.getParcelableExtra<FinanceModel.Data>("data")
                        viewModel.loadList(page + 1, perPage, extra?.id)
                    }
                }
            }
        })
        findViewById<RecyclerView>(R.id.rewadListView).addOnScrollListener(scrollListener)
    }
    override fun onDestroy() {
        // The ViewModel outlives a configuration change, so its requests are cancelled only when
        // the activity is destroyed for good.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId){
            // The Up button behaves like Back.
            android.R.id.home->{
                onBackPressed()
                true
            }
            R.id.history->{
                startActivity(Intent(this, RiwayatActivity::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.financing_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }
}
