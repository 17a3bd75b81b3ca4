/*
 * Shows a paged list of operational hours in a RecyclerView and opens FormActivity to add an entry
 * (floating button) or edit one (row tap, sent as the "data" extra). Pages come from
 * OperationalViewModel. Its list LiveData fills the adapter and switches between the list and the
 * not-found text. Its loading LiveData shows either the full-screen progress bar or a trailing
 * placeholder row. page and done hold the paging state, and onResume restarts from page 1 each
 * time the screen comes back to the foreground.
 */
package com.fennora.loyaltyapp.ui.profilemodule.operational

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.profile.OperationalModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.profilemodule.operationalform.FormActivity

class OperationalActivity : LangActivity() {

    lateinit var adapter: OperationalAdapter
    private lateinit var viewModel: OperationalViewModel
    var items: MutableList<OperationalModel.Operational?> = ArrayList()
    /**
     * Set once the server reports that the current page equals the total page count. It blocks
     * further load-more requests until onResume resets it.
     */
    var done = false
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll

    val perPage = 10
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_outlet_jam_operasional)

        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = this.resources.getString(R.string.jam_operasional)

        findViewById<FloatingActionButton>(R.id.floatingActionButton).setOnClickListener {
            startActivity(
                Intent(
                    this,
                    FormActivity::class.java
                )
            )
        }

        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // The adapter gets this same items list, so clearing adapter.items also empties this
        // field.
        adapter = OperationalAdapter(this, items).apply {
            onItemClick = {
                val intent = Intent(context, FormActivity::class.java)
                intent.putExtra("data", it)
                startActivity(intent)
            }
        }

        findViewById<RecyclerView>(R.id.rewadListView).adapter = adapter

        viewModel =
            ViewModelProvider(this, OperationalViewModelFactory(applicationContext)).get(
                OperationalViewModel::class.java
            )
        // LiveData delivers values only once the activity is started, which is after onCreate has
        // run setRVScrollListener. So scrollListener is already initialized when setLoaded is
        // called here.
        viewModel.list.observe(this, {
            // Page 1 means a fresh load, so earlier rows are dropped before the new ones are
            // appended.
            if (it.meta.page.current == 1) {
                adapter.items.clear()
            }
            // Example: with total = 3, pages 1 and 2 leave done false, and receiving page 3 sets
            // it, which stops load-more.
            if (it.meta.page.current == it.meta.page.total) {
                done = true
            }
            page = it.meta.page.current
            adapter.addData(it.data)

            // Lets the scroll listener fire onLoadMore again for the next page.
            scrollListener.setLoaded()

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

        // While a request runs, an empty list shows the centered progress bar. A non-empty list
        // gets a null placeholder row at its end instead.
        viewModel.loading.observe(this, {
            if (it) {
                if (adapter.itemCount == 0) {
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                } else {
                    adapter.addLoadingView()
                }
            } else {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                adapter.removeLoadingView()
            }
        })
    }

    /**
     * Runs after onCreate and on every return, for example from FormActivity, so saved changes
     * appear. Paging state is reset and page 1 is requested (page + 1 with page = 0).
     */
    override fun onResume() {
        super.onResume()
        done = false
        page = 0
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        viewModel.loadList(page + 1, perPage)
    }

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rewadListView).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.rewadListView).setHasFixedSize(true)
    }

    private fun setRVScrollListener() {
        mLayoutManager = LinearLayoutManager(this)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Skips the request after the last page or while one is in flight, so scrolling
                // cannot request the same page twice.
                if (!done) {
                    if (viewModel.loading.value != true) {
                        viewModel.loadList(page + 1, perPage)
                    }
                }
            }
        })

        findViewById<RecyclerView>(R.id.rewadListView).addOnScrollListener(scrollListener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.history -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // The ViewModel survives a configuration change, so it is disposed only when the activity
        // is not being recreated.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
