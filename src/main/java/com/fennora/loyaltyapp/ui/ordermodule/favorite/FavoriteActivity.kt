/*
 * Shows the favourite items from FavoriteViewModel as a two-column grid and opens
 * OrderDetailActivity for a tapped item. The activity observes three LiveData streams: list fills
 * the adapter and switches between grid and empty text, loading shows the progress bar only before
 * any items exist, and error replaces the grid with a message. Loading is requested in onCreate
 * and again in every onResume, and the ViewModel's subscriptions are disposed only when the
 * activity is not being recreated.
 */
package com.fennora.loyaltyapp.ui.ordermodule.favorite

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.order.ItemModel
import com.fennora.loyaltyapp.ui.RecyclerViewLoadMoreScroll
import com.fennora.loyaltyapp.ui.ordermodule.orderdetail.OrderDetailActivity

class FavoriteActivity : AppCompatActivity() {
    var adapter = FavoriteAdapter()
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var scrollListener: RecyclerViewLoadMoreScroll
    private lateinit var viewModel: FavoriteViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorite)

        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.favorite)

        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // The factory takes the application context, which outlives this activity, so the
        // ViewModel kept across rotations holds no reference to a destroyed activity.
        viewModel = ViewModelProvider(
            this, FavoriteViewModelFactory(
                applicationContext
            )
        ).get(FavoriteViewModel::class.java)

        adapter.setOnItemClick {
            val intent = Intent(this, OrderDetailActivity::class.java)
            // The clicked item travels under the key "item"; the receiving side has to read that
            // same key.
            intent.putExtra("item", it)
            startActivity(intent)
        }
        viewModel.list.observe(this, Observer<ItemModel.ResultFavorite> {
            adapter.setItems(it.data)
            adapter.notifyDataSetChanged()

            // The layout manager and adapter are attached only on the first emission, while the
            // adapter is still unset, so later reloads just swap the items.
            if (findViewById<RecyclerView>(R.id.rewadListView).adapter == null) {
                findViewById<RecyclerView>(R.id.rewadListView).layoutManager = GridLayoutManager(this, 2)
                findViewById<RecyclerView>(R.id.rewadListView).adapter = adapter
            }
            if (adapter.itemCount == 0) {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            } else {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        })
        viewModel.loading.observe(this, Observer {
            if (it) {
                // The spinner shows only when the list is empty, so a reload from onResume over
                // items already shown keeps the grid visible without a progress bar.
                if (adapter.itemCount == 0) {
                    findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
                }
            } else {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

            }
        })
        viewModel.error.observe(this, Observer {
            // The text comes from message when isEmpty reports true, otherwise from firstError.
            val message = if (it.isEmpty()) it.message else it.firstError()
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rewadListView).visibility = View.GONE
            findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textNotFound).text = message

        })
        viewModel.loadList()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // The history item is consumed without any action.
            R.id.history -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun onResume() {
        super.onResume()
        adapter.notifyDataSetChanged()
        // onResume also runs right after onCreate, so a fresh start sends two requests for the
        // list.
        viewModel.loadList()
    }

    override fun onDestroy() {
        // During a rotation the same ViewModel is handed to the new activity, so disposing then
        // would cancel its in-flight request and, since a disposed CompositeDisposable disposes
        // anything added later, stop every future loadList.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
