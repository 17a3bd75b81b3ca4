/*
 * Hosts the add-item screen: it sets its layout, removes the action bar shadow, takes the title
 * from the add_item string and shows an up arrow that returns to the previous screen.
 */
package com.fennora.loyaltyapp.ui.powerpos.product.addItem.pertamina

import android.os.Bundle
import android.view.MenuItem
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper

class AddPertaminaActivity : LangActivity(){
    lateinit var helper: PreferencesHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper = PreferencesHelper(this)
        setContentView(R.layout.activity_add_pertamina)
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = resources.getString(R.string.add_item)
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)

    }

    /**
     * Maps the up arrow (android.R.id.home) to onBackPressed so it behaves like the system back
     * button; every other item goes to the superclass.
     */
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
