/*
 * Screen with two fixed tabs, "Pertamina" and "Outlet", each backed by a page of a ViewPager that
 * CategoryAdapter fills. Control runs one way: selecting a tab sets the pager's current item, and
 * the pager's touch events are consumed, so the pages cannot move apart from the tab strip. The
 * toolbar's home button behaves like back, and a menu item opens ProductPosActivity.
 */
package com.fennora.loyaltyapp.ui.powerpos.category

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.ui.powerpos.product.ProductPosActivity

class CategoryActivity : LangActivity() {

    lateinit var helper: PreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper = PreferencesHelper(this)
        setContentView(R.layout.activity_category)
        setSupportActionBar(findViewById(R.id.toolbar))
        // supportActionBar is nullable, for example when R.id.toolbar is absent from the layout,
        // hence the safe call on each setting.
        with(supportActionBar) {
            this?.elevation = 0F
            this?.setHomeButtonEnabled(true)
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setDisplayShowHomeEnabled(true)
        }

        val viewPager = findViewById<ViewPager>(R.id.view_pager_category)
        val tabLayout = findViewById<TabLayout>(R.id.tab_category)
        val tabOne: TabLayout.Tab = tabLayout.newTab().setText("Pertamina")
        tabLayout.addTab(tabOne)
        tabLayout.addTab(tabLayout.newTab().setText("Outlet"))

        tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        // The page count is read from tabCount after both tabs are added, so it is 2; a tab added
        // after this line would get no page.
        val adapter = CategoryAdapter(this, supportFragmentManager, tabLayout.tabCount)

        viewPager.adapter = adapter

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Only selection changes move the pager. Reselecting the current tab and leaving a tab
            // do nothing.
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

        })

        // Swiping between pages is disabled; pages change only through the tabs
        viewPager.setOnTouchListener(View.OnTouchListener { v, event -> true })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.kategori_pos_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Routing home through onBackPressed makes the up button close this screen exactly
                // as the back key does.
                onBackPressed()
                true
            }
            R.id.item_pos_product -> {
                startActivity(Intent(this, ProductPosActivity::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
