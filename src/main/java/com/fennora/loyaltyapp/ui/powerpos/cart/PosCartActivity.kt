/*
 * Shows the cart as a tabbed pager: onCreate sets up the toolbar, gets PosCartViewModel through
 * its factory, observes cartList and then calls loadList. Each list the view model emits builds a
 * fresh SectionsPosCart adapter and rebinds the tabs to the pager. The view model outlives
 * rotations, so its requests are cancelled in onDestroy only when the activity is really
 * finishing.
 */
package com.fennora.loyaltyapp.ui.powerpos.cart

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.powerpos.cart.main.SectionsPosCart

class PosCartActivity : LangActivity() {

    private lateinit var viewModel: PosCartViewModel
    private lateinit var sectionsPosCart: SectionsPosCart

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pos_cart)
        setSupportActionBar(findViewById(R.id.toolbar))
        // The factory receives a context created from this activity's current resources
        // configuration instead of the plain application context, so resources resolved through it
        // follow that configuration.
        viewModel = ViewModelProvider(this, PosCartViewModelFactory(applicationContext.createConfigurationContext(resources.configuration))).get(PosCartViewModel::class.java)
        supportActionBar?.elevation = 0F
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setTitle(R.string.keranjang)


        // Runs on every emission, including the retained list delivered at once after a
        // recreation; each run replaces the pager adapter and repopulates the tabs from it.
        viewModel.cartList.observe(this){
            sectionsPosCart = SectionsPosCart(
                this,
                supportFragmentManager,
                it
            )

            val viewPager: ViewPager = findViewById(R.id.view_pager)
            viewPager.adapter = sectionsPosCart
            val tabs: TabLayout = findViewById(R.id.tabs)
            tabs.setupWithViewPager(viewPager)
        }

        viewModel.loadList()

    }

    override fun onResume() {
        invalidateOptionsMenu()
        super.onResume()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.reset -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // Cancels any cart request still running for this screen, unless it is only being recreated.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
