/*
 * Shows the order screen, with tabs built from the category list that OrderViewModel holds. Each
 * time that list is emitted, a new SectionsPagerAdapter is created and bound to the ViewPager and
 * TabLayout. The view model starts with cached categories, and loadList then refreshes them from
 * the network. The toolbar's cart icon carries a count badge, which is filled in
 * onPrepareOptionsMenu and refreshed whenever the menu is invalidated. The search field and the
 * history, cart and star menu items each open their own activity.
 */
package com.fennora.loyaltyapp.ui.ordermodule.order

import android.content.Context
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.Cart
import com.fennora.loyaltyapp.ui.CountDrawable
import com.fennora.loyaltyapp.ui.ordermodule.favorite.FavoriteActivity
import com.fennora.loyaltyapp.ui.ordermodule.history.riwayat.RiwayatActivity
import com.fennora.loyaltyapp.ui.ordermodule.order.ui.main.SectionsPagerAdapter
import com.fennora.loyaltyapp.ui.ordermodule.ordercart.CartActivity
import com.fennora.loyaltyapp.ui.ordermodule.ordersearch.OrderSearchActivity

class OrderActivity : LangActivity(){

    interface OnDataPass{
        fun onDataPass(data: String)
    }

    private lateinit var sectionsPagerAdapter: SectionsPagerAdapter
    private lateinit var viewModel: OrderViewModel
    var search: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        viewModel = ViewModelProvider(this, OrderViewModelFactory(applicationContext)).get(OrderViewModel::class.java)
        // The list already holds the cached categories, so this observer can build the tabs at
        // once from the cache. It runs again when loadList delivers fresh data. The adapter is
        // rebuilt on each emission, not updated in place.
        viewModel.list.observe(this, {
            sectionsPagerAdapter = SectionsPagerAdapter(this, supportFragmentManager, it)
            val viewPager: ViewPager = findViewById(R.id.view_pager)
            viewPager.adapter = sectionsPagerAdapter
            val tabs: TabLayout = findViewById(R.id.tabs)
            tabs.setupWithViewPager(viewPager)
        })

        // Tapping the field opens the search screen instead of accepting text input here.
        findViewById<EditText>(R.id.textSearch).setOnClickListener {
            val intent = Intent(this, OrderSearchActivity::class.java)
            startActivity(intent)
        }

        // Called after the observer is registered, so the network result is sure to reach the
        // tabs.
        viewModel.loadList()
    }

    override fun onResume() {
        // Makes the menu be prepared again, so the cart badge shows the current cart size after
        // returning from the cart or another screen.
        invalidateOptionsMenu()
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Treats the toolbar's up arrow as a back press.
            android.R.id.home -> onBackPressed()
            R.id.history -> {
                startActivity(Intent(this, RiwayatActivity::class.java))
            }
            R.id.ic_group -> {
                startActivity(Intent(this, CartActivity::class.java))
            }
            R.id.star -> {
                startActivity(Intent(this, FavoriteActivity::class.java))
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Returning true marks the three handled items as consumed; anything else goes to the
        // superclass.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.order_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The badge shows the number of entries in the cart list as text, for example "3" for
        // three entries.
        val count = Cart.newInstance(this).list.size.toString()
        setCount(this, count, menu!!)
        return super.onPrepareOptionsMenu(menu)
    }

    fun setCount(context: Context, count: String, menu: Menu) {
        val menuItem = menu.findItem(R.id.ic_group)

        // Needs the cart item's icon to be a LayerDrawable with an R.id.ic_group_count layer; any
        // other icon makes this cast throw.
        val icon = menuItem.icon as LayerDrawable

        // Update LayerDrawable's CountDrawable
        var badge: CountDrawable

        // Reuse drawable if possible
        val reuse = icon.findDrawableByLayerId(R.id.ic_group_count)
        // Reuses the badge already in the layer, so each menu preparation does not allocate a new
        // CountDrawable.
        if (reuse != null && reuse is CountDrawable) {
            badge = reuse
        } else {
            badge = CountDrawable(context)
        }
        badge.setCount(count)
        // Mutating first keeps the badge change off other drawables that share this icon's
        // constant state.
        icon.mutate()
        icon.setDrawableByLayerId(R.id.ic_group_count, badge)
    }

    override fun onDestroy() {
        // Cancels the pending category request before the activity goes away for good.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
