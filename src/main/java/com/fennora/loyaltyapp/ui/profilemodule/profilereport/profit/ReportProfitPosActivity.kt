/*
 * Sets up the profit report screen: a toolbar with an up button, three tabs (daily, weekly,
 * monthly) and a ViewPager filled by SectionPagerAdapter. Selecting a tab sets the pager page, and
 * touch on the pager is consumed, so the tabs are the only way to change pages. The home item acts
 * as back.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.fennora.loyaltyapp.R

class ReportProfitPosActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_profit_pos)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = this.getString(R.string.report_profit_title)

        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        val tabLayout = findViewById<TabLayout>(R.id.tabs)

        // The tab order must match the adapter positions 0, 1 and 2.
        tabLayout!!.addTab(tabLayout!!.newTab().setText(this.getString(R.string.daily)))
        tabLayout!!.addTab(tabLayout!!.newTab().setText(this.getString(R.string.weekly)))
        tabLayout!!.addTab(tabLayout!!.newTab().setText(this.getString(R.string.monthly)))
        tabLayout!!.tabGravity = TabLayout.GRAVITY_FILL

        // tabCount is read after the three tabs are added, so the adapter reports 3 pages.
        val sectionsPagerAdapter = SectionPagerAdapter(this, supportFragmentManager, tabLayout.tabCount)
        viewPager!!.adapter = sectionsPagerAdapter

        // The link runs one way, from tab to pager; the pager never changes on its own, so nothing
        // updates the tabs.
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager!!.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Swiping between pages is disabled; pages change only through the tabs
        viewPager!!.setOnTouchListener { _, _ -> true }
    }

    override fun onResume() {
        // This asks for the options menu to be rebuilt each time the screen comes back to the
        // foreground.
        invalidateOptionsMenu()
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                this.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
