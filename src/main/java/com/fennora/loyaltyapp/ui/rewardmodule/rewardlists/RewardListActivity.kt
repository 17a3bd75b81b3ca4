/*
 * Shows a paged list of rewards, filtered by the category id and titled by the title passed in the
 * Intent. onCreate builds the adapter and gets RewardListViewModel through its factory. It then
 * observes the list and loading LiveData and requests the first page. Each response's paging meta
 * updates page and done, and scrolling near the end requests page + 1 until done is set. Tapping
 * an item opens RewardDetailActivity with that item.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.rewardlists

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.reward.RewardModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.rewardmodule.rewarddetail.RewardDetailActivity

class RewardListActivity : LangActivity() {

    private lateinit var viewModel: RewardListViewModel
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var adapter: RewardAdapter
    lateinit var scrollListener: RecyclerViewLoadMoreScroll

    /**
     * The adapter receives this list as its backing store.
     */
    var items: MutableList<RewardModel.Data> = ArrayList()
    /**
     * Holds the last page the server returned, so load-more asks for the page after it.
     */
    var page = 1
    val perPage = 10

    /**
     * Set once a response reports its current page equal to the total, and nothing here resets it,
     * so later scrolls send no requests.
     */
    var done = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reward_list)

        supportActionBar?.elevation = 0f

        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // A missing or empty title falls back to the generic all-categories string.
        val category = intent.getStringExtra("title")

        if (category == null || category.isEmpty()) {
            supportActionBar?.setTitle(this.resources.getString(R.string.semua_kategory))
        } else {
            supportActionBar?.setTitle(category)
        }

        getActionBar()?.setHomeButtonEnabled(true)
        getActionBar()?.setDisplayShowHomeEnabled(true)

        val adapter = RewardAdapter(items)

        adapter.onItemClick = {
            val intent = Intent(this, RewardDetailActivity::class.java)
            intent.putExtra("reward", it)
            startActivity(intent)
        }

        findViewById<RecyclerView>(R.id.rewadListView).adapter = adapter

        viewModel = ViewModelProvider(
            this,
            RewardListViewModelFactory(applicationContext)
        ).get(RewardListViewModel::class.java)

        // Example: with total 3, the page-1 response clears the list and sets page to 1. A scroll
        // then requests page 2, and when the page-3 response arrives done becomes true.
        viewModel.rewardList.observe(this, {

            // A first page replaces the current contents instead of being appended.
            if (it.meta.page.current == 1) {
                adapter.items.clear()
            }

            if (it.meta.page.current == it.meta.page.total) {
                done = true
            }

            page = it.meta.page.current

            adapter.addData(it.data)
            scrollListener.setLoaded()

            // With no items at all, the list is hidden and the not-found text is shown.
            if (adapter.itemCount == 0) {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            } else {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        })

        // These must run before any list value is delivered, because the observer above uses the
        // lateinit scrollListener.
        setRVLayoutManager()
        setRVScrollListener()

        // While items are already shown, loading appends a loading row instead of the full-screen
        // progress bar, and when loading ends both indicators are removed.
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

        // A null or empty id extra makes the ViewModel list rewards from all categories.
        viewModel.loadList(intent.getStringExtra("id"), page, perPage)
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
                if (!done) {
                    viewModel.loadList(intent.getStringExtra("id"), page + 1, perPage)
                }
            }
        })
        findViewById<RecyclerView>(R.id.rewadListView).addOnScrollListener(scrollListener)
    }

    /**
     * Home goes back, and the history item is consumed with no action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.history -> true
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // Disposing only when the activity is really finishing keeps requests running across a
        // rotation, where the retained ViewModel is reused.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

}
