/*
 * Shows the item detail screen with the same action bar setup as the add screen, plus an options
 * menu inflated from pos_menu_item. onCreateOptionsMenu inflates the menu before
 * onOptionsItemSelected can receive its clicks. The delete entry and the up arrow are handled
 * here, and any other item is passed to the superclass.
 */
package com.fennora.loyaltyapp.ui.powerpos.product.addItem.pertamina

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper

class DetailPertaminaActivity : LangActivity() {
    lateinit var helper: PreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper = PreferencesHelper(this)
        setContentView(R.layout.activity_detail_pertamina)
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.detail_item)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.pos_menu_item, menu)
        // The superclass result decides whether the inflated items are shown, because the menu is
        // displayed only when this returns true.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the click as handled, so the superclass never receives it.
            R.id.item_pos_delete -> {
                true // Consumed without further action
            }
            // The up arrow acts like the system back button and closes this screen.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
