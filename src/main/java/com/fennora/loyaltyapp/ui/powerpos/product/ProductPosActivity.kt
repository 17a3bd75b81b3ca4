/*
 * Builds a two-tab product screen with a toolbar, a tab strip with two fixed labels and a pager
 * whose pages come from ViewPagerAdapter. Selecting a tab moves the pager, and the pager swallows
 * touches, so the tabs are the only way to change pages. The options menu comes from a product
 * menu resource, and Home runs back handling.
 */
package com.fennora.loyaltyapp.ui.powerpos.product

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper

class ProductPosActivity : LangActivity() {
    lateinit var helper: PreferencesHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper = PreferencesHelper(this)

        // This must come before the findViewById calls below, because until the layout is set they
        // find nothing and the non-null toolbar and pager lookups would fail.
        setContentView(R.layout.activity_product_pos)

        val toolbar: androidx.appcompat.widget.Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        val vpProduct = findViewById<ViewPager>(R.id.view_pager_product)
        val tlProduct = findViewById<TabLayout>(R.id.tab_product_category)
        tlProduct.addTab(tlProduct.newTab().setText("Pertamina"))
        tlProduct.addTab(tlProduct.newTab().setText("Outlet"))
        tlProduct.tabGravity = TabLayout.GRAVITY_FILL

        // The page count is read from the tab strip, so the adapter is built after both tabs are
        // added; here that makes two pages.
        val adapter =
            ViewPagerAdapter(
                this,
                supportFragmentManager,
                tlProduct.tabCount
            )
        vpProduct.adapter = adapter
        tlProduct.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab position and pager position match one-to-one, so tab 0 shows page 0 and tab
                // 1 shows page 1.
                vpProduct.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Consume touches so pages change only through the tabs
        vpProduct.setOnTouchListener { v, event -> true }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.pos_menu_product, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            android.R.id.home -> {
                // Respond to the action bar's Up/Home button
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


}
