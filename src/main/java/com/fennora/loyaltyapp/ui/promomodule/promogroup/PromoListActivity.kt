/*
 * Shows the merchants of one merchant group in a vertical list. On creation it reads the group
 * passed under the "data" extra, sets the action bar title to its name and asks PromoListViewModel
 * to load that group's merchants. Results arrive through LiveData observers registered before the
 * load starts: one rebuilds the adapter and switches between the list and a not-found text, and
 * the other drives the progress bar. Tapping an item opens DetailActivity with that item. The view
 * model's subscriptions are released in onDestroy unless the activity is only being recreated for
 * a configuration change.
 */
package com.fennora.loyaltyapp.ui.promomodule.promogroup

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Promo.MerchantListModel
import com.fennora.loyaltyapp.retrofit.model.reward.RewardModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.promomodule.detail.DetailActivity

class PromoListActivity : LangActivity() {
    private lateinit var viewModel: PromoListViewModel
    var items: List<RewardModel.Data> = ArrayList()
    val perPage = 10
    var page = 1
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promo_list)
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true) //enable back button
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        actionBar?.setHomeButtonEnabled(true) //for back button
        actionBar?.setDisplayShowHomeEnabled(true);
        // ViewModelProvider keeps the same instance across configuration changes, which is why
        // onDestroy disposes it only when the activity is really finishing.
        viewModel =
            ViewModelProvider(this, PromoViewModelFactory(applicationContext)).get(PromoListViewModel::class.java)
        // Each emission builds a fresh adapter instead of updating the old one. An empty result,
        // with itemCount 0, hides the RecyclerView and shows textNotFound; any non-empty result
        // does the reverse.
        viewModel.promoList.observe(this, Observer { it ->
            val promoAdapter = PromoAdapter(it)
            // The value given to the click callback is passed as the "data" extra, so
            // DetailActivity must read it under that same key.
            promoAdapter.setOnItemClick {
                val nextInent = Intent(this, DetailActivity::class.java)
                nextInent.putExtra("data", it)
                startActivity(nextInent)
            }
            findViewById<RecyclerView>(R.id.rewadListView).adapter = promoAdapter
            if (promoAdapter.itemCount == 0) {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            } else {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        })
        setRVLayoutManager()
        setRVScrollListener()
        // The view model sets this to true before a request and to false on both success and
        // error, so the progress bar is visible only while a request is in flight.
        viewModel.loading.observe(this, androidx.lifecycle.Observer {
            if (it) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            } else {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            }
        })
        val data = intent.getParcelableExtra<MerchantListModel.MerchantGroupList>("data")
        if (data != null) {
            supportActionBar?.title = data.merchantGroupName
        }
        // Without a group in the intent, no title is set and no load starts, so the list stays
        // empty and the progress bar never appears.
        if (data != null) {
            viewModel.loadList(data.merchantGroupId)
        }
    }

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rewadListView).layoutManager = mLayoutManager
        // setHasFixedSize tells RecyclerView that changes to the item contents do not change the
        // size of the RecyclerView itself.
        findViewById<RecyclerView>(R.id.rewadListView).setHasFixedSize(true)
    }

    private fun setRVScrollListener() {
        // The scroll helper is given its own new LinearLayoutManager, and onLoadMore performs no
        // action when it fires.
        mLayoutManager = LinearLayoutManager(this)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
            }

        })
        findViewById<RecyclerView>(R.id.rewadListView).addOnScrollListener(scrollListener)
    }

    /**
     * The history item is consumed without any action, and home behaves like the back button. Both
     * return true to mark the event handled, while other items fall through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.history -> {
            }
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onDestroy() {
        // isChangingConfigurations is true during a rotation. Disposing then would cancel a
        // request whose result the retained view model still delivers to the recreated activity.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
