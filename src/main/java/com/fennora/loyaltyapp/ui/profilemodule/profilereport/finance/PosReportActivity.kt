/*
 * Sets up the toolbar with an up arrow and the finance title, then builds the three tabs before
 * attaching a pager adapter sized from them. The tab listener is the only link from tabs to pager.
 * Nothing moves the tabs when the page changes, so the two stay in step only because the pager
 * itself can't be dragged. The home item is routed to the back action.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fennora.loyaltyapp.R

/**
 * Shows the finance report as daily, weekly and monthly tabs over a pager; only the tabs change
 * the page.
 */
class PosReportActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pos_report)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Zero elevation drops the toolbar shadow so it meets the tab strip below without a seam.
        supportActionBar?.elevation = 0.0f
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.report_finance_title)

        val viewPager: ViewPager = findViewById(R.id.view_pager)
        val tabs: TabLayout = findViewById(R.id.tabs)
        tabs.addTab(tabs.newTab().setText(getString(R.string.daily)))
        tabs.addTab(tabs.newTab().setText(getString(R.string.weekly)))
        tabs.addTab(tabs.newTab().setText(getString(R.string.monthly)))
        tabs.tabGravity = TabLayout.GRAVITY_FILL
        // Must follow the three addTab calls, because tabCount is read once here; adding a tab
        // later would leave the pager at three pages.
        viewPager.adapter = SectionPagerAdapter(supportFragmentManager, tabs.tabCount)
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Returning true consumes every touch on the pager, so a swipe can never change the page
        // behind the tabs' back.
        viewPager.setOnTouchListener { _, _ -> true }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home and is treated as a back press;
        // other items go to the default handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }
}
