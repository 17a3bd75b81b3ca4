/*
 * Shows the best-seller report as three tab pages (daily, weekly, monthly) below a toolbar with an
 * up button. Tabs are the only way to switch pages: selecting a tab moves the ViewPager, and a
 * touch listener consumes every touch on the pager, so swiping does nothing. The adapter is given
 * the tab count and maps positions in the same order as the addTab calls, so the two must stay
 * aligned.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.fennora.loyaltyapp.R

class ReportBestPosActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_best_pos)

        //----------------------------------------------------TOOLBAR----------------------------------------------------
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.elevation = 0.0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.report_best_title)

        //---------------------------------------------------VIEW PAGER---------------------------------------------------
        val viewPager: ViewPager = findViewById(R.id.view_pager)
        val tabs: TabLayout = findViewById(R.id.tabs)

        tabs.addTab(tabs.newTab().setText(getString(R.string.daily)))
        tabs.addTab(tabs.newTab().setText(getString(R.string.weekly)))
        tabs.addTab(tabs.newTab().setText(getString(R.string.monthly)))

        tabs.tabGravity = TabLayout.GRAVITY_FILL
        // tabCount is 3 at this point, and it becomes the adapter's page count.
        val adapter = SectionPagerAdapter(this, supportFragmentManager, tabs.tabCount)
        viewPager.adapter = adapter

        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Returning true consumes each touch before the pager can act on it.
        viewPager.setOnTouchListener { _, _ ->
            //true -> user cannot swipe // false -> user can swipe
            true
        }
    }

    override fun onResume() {
        // Rebuilds the options menu each time the screen comes back to the foreground.
        this.invalidateOptionsMenu()
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow (android.R.id.home) behaves like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)

    }
}
