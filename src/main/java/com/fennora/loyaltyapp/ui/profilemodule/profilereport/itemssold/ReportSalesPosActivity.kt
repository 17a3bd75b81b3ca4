/*
 * Shows the items-sold report as three tab pages (daily, weekly and monthly) in a ViewPager fed by
 * SectionPagerAdapter. The tabs are the only way to change pages: selecting one moves the pager to
 * the same index, and touches on the pager itself are consumed.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold

import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.fennora.loyaltyapp.R

class ReportSalesPosActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_sales_pos)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Zero elevation removes the action bar's shadow.
        supportActionBar?.elevation = 0.0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.report_items_title)
        val viewPager: ViewPager = findViewById(R.id.view_pager)
        val tabs: TabLayout = findViewById(R.id.tabs)
        tabs.addTab(tabs.newTab().setText(getString(R.string.daily)))
        tabs.addTab(tabs.newTab().setText(getString(R.string.weekly)))
        tabs.addTab(tabs.newTab().setText(getString(R.string.monthly)))
        tabs.tabGravity = TabLayout.GRAVITY_FILL
        // The adapter's page count comes from the tab count, 3 here, so tab positions 0 to 2 match
        // pages 0 to 2 one to one.
        val adapter = SectionPagerAdapter(this, supportFragmentManager, tabs.tabCount)
        viewPager.adapter = adapter
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only the tab-to-pager direction is wired. The pager never moves on its own
                // because its touches are consumed below, so the selected tab and the page stay in
                // step.
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Swiping between pages is disabled; only the tabs switch pages
        viewPager.setOnTouchListener { _: View?, _: MotionEvent? -> true }
    }

    override fun onResume() {
        // Asks the framework to rebuild the options menu each time this screen returns to the
        // foreground.
        invalidateOptionsMenu()
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = false
        // The up arrow enabled in onCreate arrives as android.R.id.home and acts like the back
        // button. Every other item is passed to the superclass.
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                handled = true
            }
        }
        return if (handled) {
            true
        } else super.onOptionsItemSelected(item)
    }
}
