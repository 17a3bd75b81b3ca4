/*
 * Shows the redeemed-reward history as a list with a progress bar and a not-found message, driven
 * by two LiveData streams from HistoryRedeemViewModel. onCreate sets up the action bar, obtains
 * the view model through its factory, registers both observers and then asks the view model to
 * load using the id passed in the intent. Tapping a row opens RewardDetailActivity with that
 * reward as an extra.
 */
package com.fennora.loyaltyapp.ui.historyredeem

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.rewardmodule.rewarddetail.RewardDetailActivity

class HistoryRedeemActivity : LangActivity() {
    private lateinit var viewModel: HistoryRedeemViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reward_list)
        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = "Riwayat Reward"
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        // The factory is given applicationContext, so the context reaching the view model is not
        // tied to this activity instance, which may be re-created while the view model lives on.
        viewModel = ViewModelProvider(this, HistoryRedeemViewModelFactory(applicationContext))
            .get(
                HistoryRedeemViewModel::class.java
            )

        // Every emission builds a new layout manager and a new adapter instead of updating the old
        // one.
        viewModel.rewardList.observe(this) { it ->
            findViewById<RecyclerView>(R.id.rewadListView).layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)

            val adapter = HistoryRedeemAdapter(it)
            adapter.onItemClick = { reward ->
                var intent = Intent(this, RewardDetailActivity::class.java)
                intent.putExtra("reward", reward)
                startActivity(intent)
            }
            findViewById<RecyclerView>(R.id.rewadListView).adapter = adapter

            // An empty list hides the RecyclerView and shows textNotFound, and a non-empty list
            // does the reverse, so exactly one of the two is visible after each emission.
            if (it.isEmpty()) {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.GONE
                findViewById<TextView>(R.id.textNotFound).visibility = View.VISIBLE
            } else {
                findViewById<RecyclerView>(R.id.rewadListView).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textNotFound).visibility = View.GONE
            }
        }

        // The view model's loading value starts as true, so the progress bar shows as soon as this
        // observer attaches.
        viewModel.loading.observe(this) {
            if (it) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            } else {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            }
        }

        // If the id extra is absent, getStringExtra returns null and that null is passed on, since
        // loadList takes a nullable id.
        viewModel.loadList(intent.getStringExtra("id"))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // The history menu item is reported as handled but triggers no action here.
            R.id.history -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Releases the view model's RxJava subscriptions before the activity is torn down, unless it
     * is only being re-created for a configuration change.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
