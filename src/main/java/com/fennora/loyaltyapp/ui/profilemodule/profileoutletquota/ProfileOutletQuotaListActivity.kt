/*
 * Shows a paged, filterable list of outlet quota items in a RecyclerView, driven by LiveData from
 * ProfileOutletQuotaListViewModel. Each page response either replaces the adapter contents (page
 * 1) or is appended to them. A filter change, a return to the screen, or scrolling near the end
 * triggers loadList with the next page number. The page and done fields are shared between the
 * list observer and the scroll listener, so that loading stops after the last page. Loading and
 * error states switch between the progress bar, a footer loading row and the not-found text,
 * depending on whether any items are already shown.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletquota

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.profile.OutletQuotaModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.profilemodule.profileoutletquotahistory.ProfileOutletQuotaListHistoryActivity
import kotlinx.android.synthetic.main.activity_profile_outlet_quota.*

class ProfileOutletQuotaListActivity : LangActivity() {

    private lateinit var viewModel: ProfileOutletQuotaListViewModel
    lateinit var adapter: ProfileOutletQuotaAdapter

    lateinit var mLayoutManager: RecyclerView.LayoutManager //Linear/Grid/Flexbox/Staggered
    lateinit var scrollListener: RecyclerViewLoadMoreScroll

    var items: MutableList<OutletQuotaModel.Data> = mutableListOf()


    // Becomes true once the server reports that the current page is the last one, and stops
    // further load-more requests until a reset.
    var done: Boolean = false
    val perPage = 10
    var page: Int = 1

    // Falls back to a default Body while the filter LiveData has no value yet.
    fun getFilter(): OutletQuotaModel.Body = viewModel.filter.value ?: OutletQuotaModel.Body()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_outlet_quota)

        supportActionBar?.apply {
            elevation = 0f
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        intent.getStringExtra("title")
        supportActionBar?.setTitle(resources.getString(R.string.kuota_produk))

        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)


        adapter = ProfileOutletQuotaAdapter(items).apply {
            // Item clicks are ignored on this screen
            onItemClick = { }
        }

        rewadListView.adapter = adapter

        viewModel = ViewModelProvider(
            this,
            ProfileOutletQuotaListViewModelFactory(applicationContext)
        ).get(ProfileOutletQuotaListViewModel::class.java)

        // scrollListener is lateinit and is only assigned at setRVScrollListener further down, but
        // LiveData dispatches to this observer only after the activity has started, so it is set
        // by then.
        viewModel.list.observe(this) { it ->

            if (it.meta.page.current == 1) {
                adapter.items.clear()
            }
            // For example, a response with current 3 and total 3 marks the list as done, and page
            // becomes 3.
            if (it.meta.page.current == it.meta.page.total) {
                done = true
            }
            page = it.meta.page.current
            adapter.addData(it.data)
            scrollListener.setLoaded()

            // The empty text is checked after appending, so an empty first page hides the list.
            if (adapter.itemCount == 0) {
                rewadListView.visibility = View.GONE
                textNotFound.visibility = View.VISIBLE
            } else {
                rewadListView.visibility = View.VISIBLE
                textNotFound.visibility = View.GONE
            }
        }


        // Page is reset to 0 so that page + 1 requests the first page with the new filter.
        viewModel.filter.observe(this) { filter ->
            page = 0
            done = false
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            viewModel.loadList(page + 1, perPage, filter)

        }

        filter.setOnClickListener {

            PreferencesHelper(this)
            val bottomSheetFragment =
                Filter(getFilter(), this) { s -> viewModel.filter.value = s }
            bottomSheetFragment.show(supportFragmentManager, "ActionBottomDialog")
        }

        setRVLayoutManager()
        setRVScrollListener()

        // With no rows yet, the full-screen progress bar is shown; otherwise a loading row is
        // added at the end of the list.
        viewModel.loading.observe(this) { loading ->
            if (loading) {
                if (adapter.itemCount == 0) {
                    progressBar.visibility = View.VISIBLE
                    textNotFound.visibility = View.GONE
                } else {
                    adapter.addLoadingView()
                }
            } else {
                progressBar.visibility = View.GONE
                adapter.removeLoadingView()
            }
        }

        // Errors are shown only when the list is empty, so a failed later page keeps the items
        // already loaded.
        viewModel.error.observe(this) {
            if (adapter.itemCount == 0) {
                progressBar.visibility = View.GONE
                textNotFound.visibility = View.VISIBLE
                textNotFound.text = it.message
            }
        }
    }


    // Also runs right after onCreate, and again on return from the history screen, each time
    // clearing the list and reloading page 1 with the current filter.
    override fun onResume() {
        super.onResume()
        done = false
        page = 0
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        viewModel.loadList(page + 1, perPage, getFilter())

    }

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(this)
        rewadListView.setLayoutManager(mLayoutManager)
        rewadListView.setHasFixedSize(true)
    }

    private fun setRVScrollListener() {
        mLayoutManager = LinearLayoutManager(this)
        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)
        scrollListener.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {

                // Skips the request when all pages are loaded or a request is in flight; for
                // example, with page 2 and done false, page 3 is requested.
                if (!done && viewModel.loading.value != true) {
                    viewModel.loadList(page + 1, perPage, getFilter())
                }
            }
        })
        rewadListView.addOnScrollListener(scrollListener)
    }



    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.reward_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    // Home acts as back, and the history item opens ProfileOutletQuotaListHistoryActivity.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.history -> {
                startActivity(
                    Intent(
                        this,
                        ProfileOutletQuotaListHistoryActivity::class.java
                    )
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // The view model is disposed before the activity is torn down.
        this.viewModel.dispose()
        super.onDestroy()
    }

}
