/*
 * Shows a paged list of outlet users that is fetched through the view model and extended as the
 * user scrolls. onCreate connects the adapter to the shared items list, observes the view model's
 * userList and loading LiveData, installs the load-more scroll listener, and then requests page 1.
 * Each result updates page and done. The scroll listener asks for page + 1 only while done is
 * false and no load is running. The loading flag shows a full-screen progress bar while the list
 * is empty and a loading row at the end otherwise.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletuser

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.profile.OutletUserModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll

import kotlinx.android.synthetic.main.activity_profile_outlet_user.*

class ProfileOutletUserListActivity : LangActivity() {

    lateinit var mLayoutManager : RecyclerView.LayoutManager
    lateinit var scrollListener : RecyclerViewLoadMoreScroll
    // Set once the server reports the current page equal to the total page count, and from then on
    // it blocks further load-more requests.
    var done = false
    private lateinit var viewModel: ProfielOutletUserListViewModel
    // Backing list handed to the adapter; the observer empties it through adapter.items when page
    // 1 arrives, so a reload starts fresh.
    var items: MutableList<OutletUserModel.Data?> = ArrayList()
    lateinit var adapter: ProfileOutletUserAdapter
    val perPage = 10
    // Last page the server returned; the next request asks for page + 1, so after page 3 of 5 the
    // scroll listener loads page 4.
    var page = 1


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_outlet_user)
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        intent.getStringExtra("title");
        supportActionBar?.title = resources.getString(R.string.user_outlet)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        adapter = ProfileOutletUserAdapter(items)
        rewadListView.adapter = adapter
        viewModel = ViewModelProvider(
            this,
            ProfileOutletUserListViewModelFactory(
                applicationContext
            )
        ).get(ProfielOutletUserListViewModel::class.java)

        viewModel.userList.observe(this) { result ->
                // the first page replaces whatever was listed before
                if( adapter.items.size >=0 && result.meta.page.current == 1){
                    adapter.items.clear()
                }
                // For example, current 5 with total 5 sets done, while current 1 with total 3
                // leaves further pages loadable.
                if(result.meta.page.current == result.meta.page.total){
                    done = true
                }
                page = result.meta.page.current
                adapter.addData(result.data)
                // scrollListener is assigned in setRVScrollListener, which runs after this
                // observer is registered but before loadList is called, so it is initialised
                // before any result can be delivered.
                scrollListener.setLoaded();
                // Toggles between the list and the not-found text, so an empty first page shows
                // only the message.
                if (adapter.itemCount == 0){
                    rewadListView.visibility = View.GONE
                    textNotFound.visibility = View.VISIBLE
                }else{
                    rewadListView.visibility = View.VISIBLE
                    textNotFound.visibility = View.GONE
                }
        }
        setRVLayoutManager()
        setRVScrollListener()
        viewModel.loading.observe(this) { show ->
            if (show) {
                // With no rows yet the full-screen progress bar is used; otherwise a loading row
                // is appended below the existing items.
                if (adapter.itemCount == 0){
                    progressBar.visibility = View.VISIBLE
                }else{
                    adapter.addLoadingView()
                }
            } else {
                progressBar.visibility = View.GONE
                adapter.removeLoadingView()
            }
        }
        viewModel.loadList(
            page,perPage
        )
    }

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(this)
        rewadListView.layoutManager = mLayoutManager
        rewadListView.setHasFixedSize(true)
    }


    private fun setRVScrollListener() {
        mLayoutManager = LinearLayoutManager(this)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Checking loading prevents a second request for the same page while one is still
                // in flight.
                if(!done && viewModel.loading.value != true) {
                    viewModel.loadList(
                        page + 1, perPage
                    )
                }
            }
        })
        rewadListView.addOnScrollListener(scrollListener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // The history item is consumed here without any further action.
            R.id.history -> {
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }



    override fun onDestroy() {
        // Disposes the view model's subscriptions only when the activity is really finishing,
        // because the view model outlives a configuration change such as rotation.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

}
