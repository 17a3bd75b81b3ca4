/*
 * Shows an item detail screen: it inflates the detail layout, titles the support action bar with
 * the detail_item string and adds the item menu. Up runs back handling, the delete entry is
 * reported as handled in this class, and other items fall through to the superclass.
 */
package com.fennora.loyaltyapp.ui.powerpos.product.addItem.outlet

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper

class DetailOutletActivity : LangActivity() {
    lateinit var helper: PreferencesHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper = PreferencesHelper(this)

        setContentView(R.layout.activity_detail_outlet)
        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.detail_item)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

    }

    /**
     * The item menu is inflated before super is called, so the delete entry handled below is
     * present; super's return value then decides whether the menu is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.pos_menu_item, menu)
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
            // Returning true marks the delete item as consumed, so it never reaches the
            // superclass.
            R.id.item_pos_delete -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
