/*
 * Shows a paged list of items from the view model, adding each page to the adapter and switching
 * between the list, a progress bar and a message view. onResume restarts the list from page 1 each
 * time. The scroll listener asks for page + 1 only while the view model's done flag is false and
 * no load is running. The list observer records the page it received, so the next request asks for
 * the one after it. Tapping an item opens the add form, and the view model's subscriptions are
 * disposed only when the activity is really finishing.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositempertamina

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.OnLoadMoreListener
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositempertamina.addform.AddFormItemPertaminaActivity
import kotlinx.android.synthetic.main.activity_create_pos_item_pertamina.*

class PosItemPertaminaActivity : AppCompatActivity(){

    private lateinit var viewModel: PosItemPertaminaViewModel
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    // Holds the last page received; requests always ask for page + 1, so 0 means nothing has been
    // loaded yet.
    var page = 0
    val perPage = 10
    // One adapter per activity instance; onResume and all three observers change its contents.
    val adapter = PosItemPertaminaAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_pos_item_pertamina)
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.pos_item)

        viewModel = ViewModelProvider(this, PosItemPertaminaViewModelFactory(applicationContext)).get(
            PosItemPertaminaViewModel::class.java)


        rewadListView.adapter = adapter
        viewModel.list.observe(this, androidx.lifecycle.Observer { it ->
            if (it.meta.page.current == 1) {
                adapter.clear()
            }
            // Takes the page number from the server, so after page 2 arrives, onLoadMore asks for
            // page 3.
            page = it.meta.page.current
            adapter.addData(it.data)
            // Runs for every result, including an empty page, so the scroll listener is told each
            // time a request ends.
            scrollListener.setLoaded()
            // Counts items after appending, so an empty later page still leaves the earlier rows
            // visible.
            if (adapter.itemCount == 0 ){
                rewadListView.visibility = View.GONE
                textNotFound.visibility =
                    View.VISIBLE
            }else{
                rewadListView.visibility = View.VISIBLE
                textNotFound.visibility =
                    View.GONE
            }
        })

        viewModel.error.observe(this, androidx.lifecycle.Observer {
            // Shows the error's message when isEmpty() is true, and its firstError() otherwise.
            val err: String = when {
                it.isEmpty() == true -> {
                    it.message
                }
                else -> {
                    it.firstError()
                }
            }
            // On error the spinner is replaced by the message view; rows already in the adapter
            // stay in place.
            progressBar.visibility =
                View.GONE
            textNotFound.visibility =
                View.VISIBLE
            textNotFound.text = err
        })

        viewModel.loading.observe(this, androidx.lifecycle.Observer {
            if (it){
                // With no rows yet, a full-screen progress bar is shown; otherwise a loading row
                // is added at the end of the list.
                if (adapter.itemCount == 0){
                    textNotFound.visibility =
                        View.GONE
                    progressBar.visibility =
                        View.VISIBLE
                    textNotFound.visibility =
                        View.GONE
                }else{
                    adapter.addLoadingView()
                }

            } else {
                // Both indicators are cleared here, whichever one was shown.
                progressBar.visibility =
                    View.GONE
                adapter.removeLoadingView()
            }

        })

        // The clicked item is passed to the form under the "data" key as a Parcelable.
        adapter.onItemClick = {
            var intent = Intent(this,
                AddFormItemPertaminaActivity::class.java)
            intent.putExtra("data", it as Parcelable)
            startActivity(intent)
        }

        setRVLayoutManager()
        setRVScrollListener()

    }

    override fun onResume() {
        // Each return to the screen, including the first start, starts again from page 1 so the
        // list reflects edits made in the add form; setUndone lets load-more fetch later pages again.
        page = 0
        viewModel.setUndone()
        adapter.clear()
        adapter.notifyDataSetChanged()
        // page was just reset to 0, so this asks for page 1 with 10 items.
        viewModel.loadListPosItem(page + 1,perPage)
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
                // fetch the next page only while more pages remain and no request is running
                if (viewModel.done.value  == false){
                    if (viewModel.loading.value != true){
                        viewModel.loadListPosItem(page + 1, perPage)
                    }
                }
            }

        })
        rewadListView.addOnScrollListener(scrollListener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow in the action bar acts like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // The view model outlives a configuration change, so its subscriptions are kept alive
        // during rotation and a running request can still reach the recreated activity.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

}
