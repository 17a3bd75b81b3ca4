/*
 * Shows purchase categories as tabs. onCreate gets a PosViewModel and observes its category map.
 * Each emission builds a new SectionsPagerAdapter and binds it to the ViewPager and TabLayout. The
 * map starts from a cached value, so tabs can appear before the loadList request returns, and they
 * are rebuilt when it succeeds. A floating button opens the phone check screen for non-mechanic
 * users, and the options menu opens the chat and rating screens.
 */
package com.fennora.loyaltyapp.ui.pos.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.ui.pos.addorderservice.PhoneCheck.PhoneCheckActivity
import com.fennora.loyaltyapp.ui.pos.chat.ChatActivity
import com.fennora.loyaltyapp.ui.pos.ratingreview.RatingReviewActivity
import com.fennora.loyaltyapp.ui.pos.ratingreview.rrmekanik.RatingReviewMekanikActivity

class PosActivity : LangActivity() {

    lateinit var helper: PreferencesHelper
    private lateinit var viewModel: PosViewModel
    /**
     * Request code sent with the PhoneCheckActivity launch, so a result from that screen can be
     * told apart from other results.
     */
    private val REQUEST_ADD_BOOKING = 1
    private lateinit var sectionsPagerAdapter: SectionsPagerAdapter
    var search :String = ""

    interface OnDataPass {
        fun onDataPass(data: String)
    }

    object Model {
        data class Category(val id : String?, val title: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pos = this
        helper= PreferencesHelper(this)
        setContentView(R.layout.activity_pos)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)


        // The factory gets the application context rather than the activity, because the view
        // model can outlive this activity across configuration changes.
        val viewModelFactory = PosViewModelFactory(pos.applicationContext)
        viewModel = ViewModelProvider(pos, viewModelFactory).get(PosViewModel::class.java)
        // Runs with the cached map when the activity becomes active, and again when the fetch
        // succeeds. Each run makes a new adapter with an ALL tab at index 0, followed by one tab
        // for each map entry.
        viewModel.list.observe(pos, Observer { list ->
            sectionsPagerAdapter = SectionsPagerAdapter(pos,supportFragmentManager, list)
            val viewPager: ViewPager = findViewById(R.id.view_pager)
            viewPager.adapter = sectionsPagerAdapter
            val tabs: TabLayout = findViewById(R.id.tabs)
            tabs.setupWithViewPager(viewPager)

        })
        // Starts the network fetch. Until it succeeds the tabs come from the cached map, and if it
        // fails they stay that way.
        viewModel.loadList()


        // Mechanics get no add-booking button. For everyone else, a tap opens the phone check
        // screen and expects a result.
        if(PreferencesHelper(pos).isMechanic) {
            findViewById<FloatingActionButton>(R.id.fab).visibility = View.GONE
        } else {
            findViewById<FloatingActionButton>(R.id.fab).visibility = View.VISIBLE
            findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
                val intent = Intent(applicationContext,PhoneCheckActivity::class.java)
                startActivityForResult(intent, REQUEST_ADD_BOOKING)
            }
        }

    }

    override fun onResume() {
        // Makes the menu be rebuilt through onCreateOptionsMenu each time the activity returns to
        // the foreground.
        this.invalidateOptionsMenu()
        super.onResume()
    }

    /**
     * The up arrow acts as back, and the other known ids each open one screen. Any other id goes
     * to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.chat_general -> {
                val chat = Intent(this, ChatActivity::class.java)
                startActivity(chat)
                return true
            }
            R.id.ratingreview -> {
                val intent = Intent(this, RatingReviewActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.ratingreview_mechanic -> {
                val intent = Intent(this, RatingReviewMekanikActivity::class.java)
                startActivity(intent)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.pos_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Disposes the view model's pending requests when this activity is destroyed for good,
        // not for a configuration change. This keeps the callbacks from updating the list afterwards.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

    fun setCount(context: Context?, count: String?, menu: Menu) {
    }


}
