/*
 * Works in two parts. onCreate builds a two-page ViewPager with tabs and a search field that only
 * launches another activity. The options menu callbacks then start the other Power POS screens.
 * The activity holds no data of its own.
 */
package com.fennora.loyaltyapp.ui.powerpos.main

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.powerpos.cart.PosCartActivity
import com.fennora.loyaltyapp.ui.powerpos.category.CategoryActivity
import com.fennora.loyaltyapp.ui.powerpos.history.HistoryPosActivity
import com.fennora.loyaltyapp.ui.powerpos.main.outlet.OutletFragment
import com.fennora.loyaltyapp.ui.powerpos.main.pertamina.PertaminaFragment
import com.fennora.loyaltyapp.ui.powerpos.main.search.PowerPosSearchActivity
import com.fennora.loyaltyapp.ui.powerpos.manual.ManualActivity

/**
 * Power POS home: the Pertamina and outlet catalogues as tabs, a search field, and menu entries for
 * the carts, the manual sale, the transaction history and the categories.
 */
class PowerPosActivity : LangActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_power_pos)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // A zero elevation removes the action bar's shadow.
        supportActionBar?.elevation = 0f
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.power_pos)

        val viewPager = findViewById<ViewPager>(R.id.view_pager_pos)
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED and
        // the other stays at STARTED.
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // The pager adapter calls this only when the fragment manager has no fragment for that
            // page yet. Page 0 is PertaminaFragment, and any other index is OutletFragment.
            override fun getItem(position: Int): Fragment = if (position == 0) PertaminaFragment() else OutletFragment()

            override fun getPageTitle(position: Int): CharSequence = if (position == 0) "Pertamina" else "Outlet"

            // The count must match the two cases in getItem and getPageTitle.
            override fun getCount(): Int = 2
        }
        // Creates one tab per page from getPageTitle and keeps the tab and page selection in step.
        findViewById<TabLayout>(R.id.tab_category).setupWithViewPager(viewPager)

        // Tapping the field opens PowerPosSearchActivity instead of filtering this screen.
        findViewById<EditText>(R.id.textSearch).setOnClickListener {
            startActivity(Intent(this, PowerPosSearchActivity::class.java))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.power_pos_menu, menu)
        // Returns the superclass result, which for an activity is true, so the inflated menu is
        // shown.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow behaves like the back button.
            android.R.id.home -> onBackPressed()
            R.id.cart -> startActivity(Intent(this, PosCartActivity::class.java))
            R.id.manual -> startActivity(Intent(this, ManualActivity::class.java))
            R.id.history -> startActivity(Intent(this, HistoryPosActivity::class.java))
            R.id.category -> startActivity(Intent(this, CategoryActivity::class.java))
            else -> return super.onOptionsItemSelected(item)
        }
        // Every id handled above reports the event as consumed; any other id goes to the
        // superclass.
        return true
    }
}
