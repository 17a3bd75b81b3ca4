/*
 * Hosts a two-tab screen for POS categories, with a toolbar whose up button goes back, and keeps a
 * TabLayout and ViewPager in step both ways. Swiping the pager moves the tab indicator through a
 * page-change listener, and tapping a tab sets the pager's current page. The adapter builds one
 * fragment per tab.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilekategoripos

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fennora.loyaltyapp.R

class ProfileCategoryPosActivity : AppCompatActivity() {
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_category_pos)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            elevation = 0F
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.pos_category)
        }

        tabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.viewPager)
        tabLayout.addTab(tabLayout.newTab().setText("Pertamina"))
        tabLayout.addTab(tabLayout.newTab().setText("Outlet"))
        // The page count is taken from tabCount, so both tabs must be added before this line; tabs
        // added later would have no matching page in the adapter.
        val adapter = ProfileCategoryPosAdapter(this, supportFragmentManager, tabLayout.tabCount)
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab positions map directly to pager pages: 0 is the Pertamina page and 1 is the
                // Outlet page.
                viewPager.currentItem = tab.position
            }
        })

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
