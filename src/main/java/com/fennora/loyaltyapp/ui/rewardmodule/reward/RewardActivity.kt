/*
 * Shows the reward home screen: the point balance, a horizontal strip of rewards and a grid of at
 * most seven reward categories, each fed by LiveData from RewardViewModel. onCreate sets up
 * observers that rebuild each list's layout manager and adapter on every emission, and taps open
 * detail, list, PowerCash or history screens. onResume asks the view model to refetch everything,
 * and onDestroy disposes its requests only when the activity is finishing.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.reward

import android.app.ActionBar
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.loyaltyapp.BaseActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.NoScrollGridManager
import com.fennora.loyaltyapp.ui.rewardmodule.history.HistoryActivity
import com.fennora.loyaltyapp.ui.rewardmodule.rewarddetail.RewardDetailActivity
import com.fennora.loyaltyapp.ui.rewardmodule.reward.powercash.PowerCashRewardActivity
import com.fennora.loyaltyapp.ui.rewardmodule.rewardlists.RewardListActivity

class RewardActivity : BaseActivity() {
    private lateinit var viewModel: RewardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acticivity_reward)
        supportActionBar?.elevation = 0f;
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.title_reward)

        val actionBar: ActionBar? = actionBar
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

        // The factory gets the application context, so nothing the view model builds from it
        // refers to this activity.
        viewModel =
            ViewModelProvider(this, RewardViewModelFactory(applicationContext)).get(RewardViewModel::class.java)

        // The first value is the cached balance from preferences, so text shows before the network
        // answers; later values replace it.
        viewModel.point.observe(this, Observer {
            findViewById<TextView>(R.id.textPoint).text = it
        })

        // Each new list replaces both the layout manager and the adapter rather than updating the
        // existing adapter.
        viewModel.rewards.observe(this, Observer {
            val promoView = findViewById<RecyclerView>(R.id.promoView)
            promoView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val adapter = RewardAdapter(it, this)
            // The detail screen gets the tapped item under the key "reward"; the cast throws if
            // RewardModel.Data is not Parcelable.
            adapter.onItemClick = { data ->
                startActivity(
                    Intent(
                        this,
                        RewardDetailActivity::class.java
                    ).putExtra("reward", (data as Parcelable?))
                )
            }
            promoView.adapter = adapter
        })

        findViewById<TextView>(R.id.textView4).setOnClickListener {
            val intent = Intent(this, RewardListActivity::class.java)
            intent.putExtra("title", getString(R.string.all_reward))
            startActivity(intent)
        }

        viewModel.category.observe(this, Observer { list ->
            val categoryR = findViewById<RecyclerView>(R.id.categoryR)
            categoryR.layoutManager = NoScrollGridManager(this, 4)
            (categoryR.layoutManager as NoScrollGridManager).disableScrolling();
            categoryR.isNestedScrollingEnabled = false;

            // Show at most the first seven categories
            val data = if (list.size > 7) list.slice(0..6).toList() else list

            // With ten categories, slice(0..6) keeps indices 0 to 6, seven items; seven or fewer
            // pass through unchanged.
            val adapter = CategoryAdapter(data, this)

            // A category tap opens the list screen with the category's id and fromPowerCash false;
            // the PowerCash tap below sends true instead.
            adapter.onItemClick = { item ->
                val intent = Intent(this, RewardListActivity::class.java)
                intent.putExtra("title", item.name)
                intent.putExtra("id", item.id)
                intent.putExtra("fromPowerCash", false)
                startActivity(intent)
            }

            adapter.onItemSemuaClick = {
                val modalBottomSheet = BottomSheetCategory(this)
                modalBottomSheet.show(supportFragmentManager, "ActionBottomDialog")
            }

            adapter.onPowerCashClick = {
                val intent = Intent(this, PowerCashRewardActivity::class.java)
                intent.putExtra("fromPowerCash", true)
                startActivity(intent)
            }
            categoryR.adapter = adapter
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.history -> {
                startActivity(Intent(this, HistoryActivity::class.java))
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.reward_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Runs on every return to the screen, so points, rewards and categories are refetched after
     * coming back from another screen.
     */
    override fun onResume() {
        viewModel.loadPoin()
        super.onResume()
    }

    /**
     * The view model survives rotation, so its requests are disposed only when really finishing; a
     * disposed CompositeDisposable also disposes anything added later, so disposing on rotation
     * would stop later loads.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
