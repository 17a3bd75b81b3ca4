/*
 * Shows a paged list of chat conversations that grows as the user scrolls, driven by
 * ChatViewModel's chatPos and loading LiveData. Requests ask for page + 1 with perPage items. They
 * start from onResume when the list is empty, from a filter change, and from the scroll listener.
 * Each response sets page to its current page and sets done on the last page, which stops further
 * loads. The loading flag switches between a full-screen progress bar for an empty list and a
 * loading row below a non-empty one.
 */
package com.fennora.loyaltyapp.ui.pos.chat

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.Pos.ChatPosModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemOutletReviewModel
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.pos.chatservice.ChatServiceActivity

import kotlinx.android.synthetic.main.activity_chat.*

class ChatActivity : LangActivity() {
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    // Last page received, so the next request asks for page + 1; 0 means nothing has been loaded
    // yet.
    var page = 0
    var done = false
    lateinit var  helper: PreferencesHelper
    val perPage=10
    private lateinit var viewModel: ChatViewModel

    var adapter = ChatAdapter()
    var items = mutableListOf<ItemOutletReviewModel.Data>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        helper = PreferencesHelper(this)
        supportActionBar?.elevation = 0F
        supportActionBar?.title = getString(R.string.chat)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        viewModel = ViewModelProvider(this, ChatViewModelFactory(applicationContext))
            .get(ChatViewModel::class.java)

        rewadListView.adapter = adapter
        viewModel.chatPos.observe(this){
            // Page 1 replaces the list instead of appending to it. For example, current 1 of total
            // 4 clears the adapter, adds the rows and sets page to 1, so the next scroll asks for
            // page 2. Current 4 of total 4 sets done, and after that scrolling requests nothing
            // more.
            if(it.meta.page.current == 1){
                adapter.clear()
            }
            if(it.meta.page.current == it.meta.page.total){
                done = true
            }
            page = it.meta.page.current

            adapter.addData(it.data)
            // Lets the scroll listener request the next page again. scrollListener is initialised
            // later in onCreate, which works because LiveData delivers nothing to this observer
            // before the activity is started.
            scrollListener.setLoaded()

            if(adapter.itemCount == 0 ){
                rewadListView.visibility = View.GONE
                textNotFound.visibility = View.VISIBLE
            }else{
                rewadListView.visibility = View.VISIBLE
                textNotFound.visibility = View.GONE
            }
        }
        adapter.onItemClick = {
            if(helper.isOwner) {
                val intent = Intent(this, ChatServiceActivity::class.java)
                intent.putExtra("conversationId", it.id)
                intent.putExtra("customer", it.customer?.name)
                startActivity(intent)
            }
        }

        setRVLayoutManager()
        setRVScrollListener()
        viewModel.loading.observe(this){
            // When nothing is shown yet, the full-screen spinner is used; otherwise a loading row
            // is appended below the existing items.
            if(it){
                if(adapter.itemCount == 0 ){
                    progressBar.visibility = View.VISIBLE
                    textNotFound.visibility = View.GONE
                }else{
                    adapter.addLoadingView()
                }
            }else{
                progressBar.visibility = View.GONE
                adapter.removeLoadingView()

            }
        }

        viewModel.filter.observe(this){
            // A filter change restarts paging from page 1, with an empty list and done cleared.
            page = 0
            done=false
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            viewModel.loadChatPos(page+1,perPage, ChatPosModel.Body("","","",""))
        }

    }
    fun getFilter(): ItemOutletReviewModel.Body{
        return  viewModel.filter.value ?:  ItemOutletReviewModel.Body()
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
                if(!done) {
                    // Skips the call while a request is in flight, so a fast scroll does not fetch
                    // the same page twice.
                    if (viewModel.loading.value != true) {
                        viewModel.loadChatPos(page + 1,perPage,ChatPosModel.Body("","","",""))
                    }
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
            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun onResume() {
        // Loads the first page only when the list is empty and no request is running. This covers
        // the first start and a return to an empty list, and it leaves a filled list alone.
        if(adapter.isEmpty()) {
            if (viewModel.loading.value != true) {
                done = false
                page = 0
                adapter.items.clear()
                adapter.notifyDataSetChanged()
                viewModel.loadChatPos(page+1,perPage,ChatPosModel.Body("","","",""))
            }
        }

        super.onResume()
    }



    override fun onDestroy() {
        // The ViewModel outlives a configuration change, so its requests are cancelled only when
        // the activity is not being recreated.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
