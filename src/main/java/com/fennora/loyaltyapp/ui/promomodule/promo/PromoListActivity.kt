/*
 * Shows a merchant promo list fetched by a ViewModel, with a search box in the action bar that
 * rewrites the request filter. A load starts on every resume and whenever a new filter value is
 * posted. The loading flag toggles the progress bar. Each promoList result rebuilds the adapter
 * and chooses between the list and the not-found text. Taps on a merchant or a merchant group open
 * another screen with the tapped item as the "data" extra.
 */
package com.fennora.loyaltyapp.ui.promomodule.promo

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.Promo.MerchantListModel
import com.fennora.loyaltyapp.retrofit.model.reward.RewardModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.promomodule.detail.DetailActivity
import com.fennora.loyaltyapp.ui.promomodule.history.HistoryActivity

class PromoListActivity : LangActivity() {

    private lateinit var viewModel: PromoListViewModel

    lateinit var items: List<RewardModel.Data>

    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    init {
        items = ArrayList()
    }

    val perPage = 10

    var page = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promo_list)

        //actionbar
        val actionbar = supportActionBar
        //set actionbar title
        actionbar?.let {
            actionbar.elevation = 0f
            actionbar?.let {
                it.setHomeButtonEnabled(true)
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayShowHomeEnabled(true)
                it.title = getString(R.string.promo)
            }
        }
        //set back button
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)


        // get reference to the view model
        viewModel = ViewModelProvider(this, PromoViewModelFactory(applicationContext))
            .get(PromoListViewModel::class.java)

        // A new PromoAdapter is built for every result, so the list is replaced whole rather than
        // extended. The empty check below relies on the itemCount the adapter reports for both
        // lists together.
        viewModel.promoList.observe(this, Observer {
            val adapter = PromoAdapter(it.merchantList, it.merchantGroupList)
            adapter.setOnItemClick {
                val i = Intent(this, DetailActivity::class.java)
                i.putExtra("data", it);
                startActivity(i)
            }
            // Group taps go to the PromoListActivity in the promogroup package, a different class
            // with the same simple name, which is why the full package path is written out.
            adapter.setOnItemGroupClick {
                val i =
                    Intent(this, com.fennora.loyaltyapp.ui.promomodule.promogroup.PromoListActivity::class.java)
                i.putExtra("data", it);
                startActivity(i)
            }

            findViewById<RecyclerView>(R.id.rewadListView).adapter = adapter

            if (adapter.itemCount == 0) {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            } else {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        })

        // Search actions post to filter, and this observer turns each posted value into a request.
        // LiveData replays its current value to a newly active observer, so a filter kept in a
        // retained ViewModel after rotation also triggers a load here, in addition to the one in
        // onResume.
        viewModel.filter.observe(this, Observer {
            page = 0
            viewModel.loadList(it)
        })


        setRVLayoutManager()
        setRVScrollListener()

        // The list's final visibility depends on order: the ViewModel clears loading before it
        // sets promoList, so the empty-state check above runs last and wins.
        viewModel.loading.observe(this, Observer {
            // The ViewModel only ever sets true or false on loading, so the non-null assertion
            // holds for the values it posts.
            if (it!!) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            } else {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        })


    }

    /**
     * Returns the current filter, or a fresh Body built from the stored profile's outletId when
     * none has been set yet. This way the first load and the first search both carry the outlet.
     * Example: before any search filter.value is null, so Body(outletId) is used; after submitting
     * "cafe", the copy keeps outletId and has search = "cafe".
     */
    fun getFilter(): MerchantListModel.Body {
        var outletId = PreferencesHelper(this).profile.outletId
        return viewModel.filter.value ?: MerchantListModel.Body(outletId)
    }


    /**
     * Runs on every resume, including the return from detail or history. It reuses the last
     * filter, so an active search survives that navigation.
     */
    override fun onResume() {
        this.page = 0
        viewModel.loadList(getFilter())
        super.onResume()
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
            }
        })
        findViewById<RecyclerView>(R.id.rewadListView).addOnScrollListener(scrollListener)
    }


    override fun onDestroy() {
        // Disposes only when the activity is really finishing. On rotation the retained ViewModel
        // keeps any in-flight request, so the new activity instance still receives its result.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.history -> {

                val intent =
                    Intent(this, HistoryActivity::class.java)

                startActivity(intent)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.promo_menu, menu)

        // The cast fails if the search_action item has no SearchView as its action view.
        var menuItem = menu!!.findItem(R.id.search_action)
        val searchView = menuItem?.actionView as SearchView

        searchView.run {

            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    android.util.Log.d("trx", "onQueryTextSubmit $query")

                    // Puts the query into a copy of the current filter; a null query becomes "".
                    // Posting the copy fires the filter observer, which calls loadList.
                    viewModel.filter.value = getFilter().copy(search = query ?: "")

                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                   // Only a box cleared to empty posts a filter, resetting search to "" so the
                   // unfiltered list comes back. Example: typing "caf" sends nothing until submit,
                   // while deleting back to "" posts a filter with search = "".
                   if((newText ?: "") == ""){

                       viewModel.filter.value = getFilter().copy(search = newText ?: "")
                   }
                    android.util.Log.d("trx", "onQueryTextChange $newText")
                    return true
                }

            })

        }

        return super.onCreateOptionsMenu(menu)
    }

}
