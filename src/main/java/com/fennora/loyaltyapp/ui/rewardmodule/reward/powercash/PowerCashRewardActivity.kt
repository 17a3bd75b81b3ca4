/*
 * Shows a paged list of power cash rewards and opens the detail screen for a tapped reward. It
 * asks the view model for page 1 of ten items, then watches two LiveData streams. Results are
 * appended to the adapter, page 1 clearing it first, and switch between the list and a not-found
 * text. The loading flag shows a full-screen progress bar or a loading row. Scrolling near the end
 * requests the next page until the server reports its last page.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.reward.powercash

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.reward.RewardModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.rewardmodule.rewarddetail.RewardDetailActivity

class PowerCashRewardActivity : AppCompatActivity() {
    private lateinit var viewModel: PowerCashRewardViewModel
    lateinit var mLayoutManager : RecyclerView.LayoutManager
    var items: List<RewardModel.Data> = ArrayList()
    lateinit var adapter: PowerCashRewardAdapter
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    /**
     * Page size sent with every request; page holds the last page number the server returned, and
     * done turns true once that page is the last one.
     */
    val perPage = 10
    var page = 1
    var done = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_power_cash_reward)
        this.supportActionBar?.elevation = 0f
        this.supportActionBar?.setHomeButtonEnabled(true)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.setDisplayShowHomeEnabled(true)
        this.supportActionBar?.title = resources.getString(R.string.power_cash)
        this.actionBar?.setHomeButtonEnabled(true)
        this.actionBar?.setDisplayShowHomeEnabled(true)
        val adapter = PowerCashRewardAdapter(items)
        // Tapping a reward passes it to the detail screen with a flag marking that it came from
        // the power cash list.
        adapter.onItemClick = {
            val mIntent = Intent(this, RewardDetailActivity::class.java)
            mIntent.putExtra("reward", it)
            mIntent.putExtra("fromPowerCash", true)
            startActivity(mIntent)
        }
        findViewById<RecyclerView>(R.id.rewadListView).adapter = adapter

        viewModel = ViewModelProvider(this, PowerCashRewardViewModelFactory(applicationContext)).get(
            PowerCashRewardViewModel::class.java
        )

        // For example with a total of 3 pages, a result whose current page is 3 sets done, so
        // later scrolls request nothing more; the page number is taken from the response rather
        // than counted locally.
        viewModel.rewardList.observe(this,  {result->
            if (result.meta.page.current == 1) adapter.items.clear()
            if (result.meta.page.current == result.meta.page.total) done = true
            page = result.meta.page.current
            adapter.addData(result.data)
            scrollListener.setLoaded()
            if (adapter.itemCount == 0) {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            } else {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }

        })
        // Both setup calls must run before the first result arrives, since the result observer
        // calls setLoaded on the lateinit scroll listener.
        setRVLayoutManager()
        setRVScrollListener()

        // An empty adapter means the first load, shown with the full-screen progress bar; later
        // pages get a loading row at the end of the list instead.
        viewModel.loading.observe(this, Observer  { loading: Boolean ->

            if (loading) {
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
        viewModel.loadList(page, perPage)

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
                if (!done) viewModel.loadList(page + 1, perPage)
            }

        })
        findViewById<RecyclerView>(R.id.rewadListView).addOnScrollListener(scrollListener)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            // The history item is consumed without further action.
            R.id.history -> {
                true
            }

            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> {
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)
            }
        }
    }
    override fun onDestroy() {
        // The view model outlives a configuration change, so its subscriptions are disposed only
        // when the activity is really finishing.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()

    }
}
