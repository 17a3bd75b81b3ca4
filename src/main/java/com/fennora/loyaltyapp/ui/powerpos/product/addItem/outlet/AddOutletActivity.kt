/*
 * Shows the add-item screen from its layout and titles the support action bar with the add_item
 * string. It also turns on the bar's Up button. Pressing Up runs normal back handling and reports
 * the item as handled, and any other menu item goes to the superclass.
 */
package com.fennora.loyaltyapp.ui.powerpos.product.addItem.outlet

import android.os.Bundle
import android.view.MenuItem
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper

class AddOutletActivity : LangActivity() {
    lateinit var helper: PreferencesHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper = PreferencesHelper(this)

        setContentView(R.layout.activity_add_outlet)
        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.add_item)
        // These calls act on the framework action bar, which is separate from the support action
        // bar configured above; the null-safe calls do nothing when that bar is absent.
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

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
