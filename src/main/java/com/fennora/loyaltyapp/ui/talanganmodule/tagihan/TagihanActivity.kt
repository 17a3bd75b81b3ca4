/*
 * Lists the user's loans from the inquiry reply and opens AddActivity with the loan whose edit
 * button is tapped. onResume clears the list and asks the ViewModel to reload each time the screen
 * returns. The activity observes two values: the inquiry result fills the adapter or shows a
 * message, and the loading flag shows either the full-screen progress bar or a loading row in the
 * list. The ViewModel is disposed only when the activity is finishing, not on rotation.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.tagihan

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.ktp.LoadInquiriModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.talanganmodule.bayar.AddActivity

import kotlinx.android.synthetic.main.activity_talangan_tagihan.*

class TagihanActivity : LangActivity() {

    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    var done = false
    private lateinit var viewModel: TaghianViewModel
    var items: MutableList<LoadInquiriModel.Loans?> = mutableListOf()
    // The adapter is given this same list instance, so changes made through adapter.items also
    // change items.
    var adapter = TagihanAdapter(this, items)
    val perPage = 10
    var page = 1

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_talangan_tagihan)
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        intent.getStringExtra("title")
        supportActionBar?.title = resources.getString(R.string.tagihan_berjalan)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        adapter.onItemClick = { loan ->
            val intent = Intent(this, AddActivity::class.java)
            intent.putExtra("data", loan)
            startActivity(intent)

        }
        rewadListView.adapter = adapter
        // A factory is needed because the ViewModel's constructor takes a Context. The application
        // context is passed so the retained ViewModel does not hold this activity.
        viewModel = ViewModelProvider(this, TagihanViewModelFactory(applicationContext)).get(
                TaghianViewModel::class.java
        )
        viewModel.inquiry.observe(this, Observer {
            // Only a response code of "000" appends loans. Any other code shows the server's
            // message and leaves the current list as it is.
            if (it.responseCode.equals("000")){
                adapter.addData(it.loans)
                // The count is checked after the append. An empty loans array on a fresh load
                // therefore shows the not-found text instead of an empty list.
                if (adapter.itemCount == 0){
                    rewadListView.visibility=View.GONE
                    textNotFound.visibility = View.VISIBLE
                }else{
                    rewadListView.visibility=View.VISIBLE
                    textNotFound.visibility = View.GONE
                }

            }else{
                textNotFound.text = it.responseMsg
                textNotFound.visibility=View.VISIBLE
            }


        })
        setRVLayoutManager()

        viewModel.loading.observe(this, Observer {
            // With an empty list the loading state uses the full-screen bar. With rows already
            // shown, a null loading row is appended at the bottom instead.
            if (it) {
                if (adapter.itemCount == 0) {
                    progressBar.visibility=View.VISIBLE
                } else {
                    adapter.addLoadingView()
                }
            } else {
                // Both indicators are cleared, because it is not known here which one was shown.
                progressBar.visibility=View.GONE
                adapter.removeLoadingView()
            }
        })

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        // The list is emptied before each load, so coming back from AddActivity replaces the loans
        // rather than appending a second copy.
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        viewModel.loadList()
        super.onResume()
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
                if (!done) {
                    if (viewModel.loading.value != true) {
                        viewModel.loadList()
                    }
                }
            }
        })
        rewadListView.addOnScrollListener(scrollListener)
    }

    // Once destroyed for good the ViewModel's subscriptions are disposed; a configuration change
    // keeps the retained ViewModel working.
    override fun onDestroy() {
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

}
