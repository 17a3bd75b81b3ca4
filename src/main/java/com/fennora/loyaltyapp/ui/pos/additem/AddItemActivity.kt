/*
 * Hosts the item-picking screen, which has a toolbar with an up arrow and a ViewPager whose tabs
 * come from a fixed category list, each tab being a ListItemFragment. The AddItemViewModel is
 * obtained through its factory and asked to load on every onCreate.
 */
package com.fennora.loyaltyapp.ui.pos.additem

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R

class AddItemActivity : LangActivity(){
    private lateinit var sectionsPagerAdapter: SectionsPagerAdapter
    private lateinit var viewModel : AddItemViewModel

    private val PERTAMINA = "pertamina"
    private val OUTLET = "outlet"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crm_add_item)
        val toolbar: Toolbar =  findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.elevation = 0.0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.pilih_item)
        // The application context is passed because the ViewModel outlives this activity across
        // configuration changes.
        val factory: ViewModelProvider.Factory = AddItemViewModelFactory(applicationContext)
        viewModel = ViewModelProvider(this, factory).get(
            AddItemViewModel::class.java)
        // There is a single category with id OUTLET and title Products, so exactly one tab is
        // shown.
        sectionsPagerAdapter = SectionsPagerAdapter(
            this,
            supportFragmentManager,
            listOf(
                Model.Category(
                    OUTLET,
                    "Products")
            )
        )
        val viewPager: ViewPager = findViewById(R.id.view_pager)
        viewPager.adapter = sectionsPagerAdapter
        val tabs: TabLayout = findViewById(R.id.tabs)
        tabs.setupWithViewPager(viewPager)
        // This also runs after each recreation, so a rotation starts another request on the
        // retained ViewModel.
        viewModel.loadList()
    }

    override fun onResume() {
        // Rebuilds the options menu each time the screen returns to the foreground.
        invalidateOptionsMenu()
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow behaves like the back button, and returning true consumes the
        // event.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // Cancels a pending category request when the screen is destroyed for good.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

    object Model {
        data class Category(
            val id: String?,
            val title: String
        )
    }

    interface OnDataPass {
        fun onDataPass(data: String)
    }
}
