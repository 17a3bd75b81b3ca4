/*
 * Shows one POS chat conversation, whose id and customer name arrive as intent extras, and keeps
 * it current by polling. loopChat asks the view model for the whole conversation, with page and
 * perPage set to "all", and reposts itself on the main Handler every second. onResume starts the
 * loop and onPause removes it, so polling runs only while the screen is in front. initObserver
 * creates the adapter for the first list and swaps in each later list, and the send button posts a
 * reply through the view model.
 */
package com.fennora.loyaltyapp.ui.pos.chatservice

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.widget.EditText

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Pos.ChatPosListModel
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll

class ChatServiceActivity : LangActivity() {

    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    private lateinit var viewModel: ChatServiceViewModel
    lateinit var adapter: ChatServiceAdapter

    private lateinit var loopChat: Runnable
    lateinit var mainHandler: Handler

    val perPage = 10
    var page = 1
    var done: Boolean = false
    /**
     * Starts at 1 and becomes 2 once the first list arrives, so the adapter is created only once.
     */
    var count = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_service)

        // The factory gets the application context rebuilt with this activity's resource
        // configuration, which keeps the activity itself out of the longer-lived view model.
        viewModel = ViewModelProvider(this,
            ChatServiceViewModelFactory(applicationContext.createConfigurationContext(resources.configuration))
        ).get(ChatServiceViewModel::class.java)

        // If the conversationId extra is missing, the !! uses below throw a NullPointerException.
        val conversationId = intent.getStringExtra("conversationId")
        val customer = intent.getStringExtra("customer")
        supportActionBar?.title = customer

        // Polls the conversation every second while the activity is resumed
        loopChat = object : Runnable {
            // mainHandler is read only when run executes, which is after onCreate assigns it, so
            // loopChat can be declared first.
            override fun run() {
                viewModel.loadChatList(
                    page = "all",
                    perPage = "all",
                    params = ChatPosListModel.Body(
                        conversationId!!,
                        ""
                    )
                )
                mainHandler.postDelayed(this, 1000)
            }
        }

        mainHandler = Handler(Looper.getMainLooper())

        initView()
        initObserver()
        initListener()
    }

    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacks(loopChat)
    }


    fun initView() {
        setRVLayoutManager()
        setRVScrollListener()
        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setRVLayoutManager() {
        mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerview_chat_log).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.recyclerview_chat_log).setHasFixedSize(true)
    }

    private fun setRVScrollListener() {
        val conversationId = intent.getStringExtra("conversationId")
        mLayoutManager = LinearLayoutManager(this)

        scrollListener = RecyclerViewLoadMoreScroll(mLayoutManager as LinearLayoutManager)

        // This first load starts before initObserver runs. The reply arrives asynchronously on the
        // main thread, and LiveData hands its latest value to an observer registered later, so the
        // result is not lost.
        viewModel.loadChatList(
            page = "all",
            perPage = "all",
            params = ChatPosListModel.Body(
                conversationId!!,
                ""
            )
        )
    }

    fun initObserver() {
        viewModel.list.observe(this) {
            if (count == 1) {
                // adapter is lateinit, so this branch has to run before the other two branches use
                // it.
                adapter = ChatServiceAdapter(it.data, this)
                findViewById<RecyclerView>(R.id.recyclerview_chat_log).adapter = adapter
                findViewById<RecyclerView>(R.id.recyclerview_chat_log).scrollToPosition(adapter.itemCount -1 )
                count++
            } else if (adapter.items == it.data) {
                adapter.items = it.data
                adapter.notifyDataSetChanged()
            } else {
                adapter.items = it.data
                adapter.notifyDataSetChanged()
                findViewById<RecyclerView>(R.id.recyclerview_chat_log).scrollToPosition(adapter.itemCount -1 )
            }
        }
    }

    fun initListener() {
        val conversationId = intent.getStringExtra("conversationId")
        findViewById<FloatingActionButton>(R.id.send_button_chat_log).setOnClickListener {
            viewModel.replyChat(
                ChatPosListModel.Reply(
                    conversationId!!,
                    findViewById<EditText>(R.id.edittext_chat_log).text.toString()
                )
            )
            // The field is cleared right after the call, without waiting for a response.
            findViewById<EditText>(R.id.edittext_chat_log).setText("")
        }
    }

    /**
     * Treats the action bar's up arrow like the back button and returns true to mark the event as
     * consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // post runs loopChat on the next pass of the main loop, and loopChat then keeps
        // rescheduling itself until onPause removes it.
        mainHandler.post(loopChat)
        val conversationId = intent.getStringExtra("conversationId")
        viewModel.loadChatList(
            page = "all",
            perPage = "all",
            params = ChatPosListModel.Body(
                conversationId!!,
                ""
            )
        )
    }

    override fun onDestroy() {
        // Cancels the view model's pending requests when the activity is torn down for good, not
        // for a configuration change, which keeps the view model.
        if (!isChangingConfigurations) viewModel.dispose()
        // Skipping dispose on a configuration change keeps requests alive for the view model that
        // the recreated activity reuses.
        super.onDestroy()
    }


}
