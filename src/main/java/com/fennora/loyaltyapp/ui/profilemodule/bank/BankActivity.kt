/*
 * Shows the bank list screen: a toolbar with an up button, a tab strip and a pager with one page
 * per bank category. The categories come from BankViewModel, and each value its list LiveData
 * emits replaces the pager adapter and rebinds the tabs to it. The floating button swaps this
 * screen for the bank form. The view model's subscriptions are disposed only when the activity is
 * going away for good, not on rotation.
 */
package com.fennora.loyaltyapp.ui.profilemodule.bank

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.profilemodule.bankform.FormActivity
import androidx.lifecycle.ViewModelProvider

class BankActivity : LangActivity() {
    private lateinit var viewModel: BankViewModel
    private lateinit var sectionsPagerAdapter: SectionsPagerAdapter
    var search = ""

    override fun onResume() {
        // Runs on every resume, so the options menu is rebuilt each time the screen comes back to
        // the front.
        invalidateOptionsMenu()
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.elevation = 0f
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The factory passes the application context because the view model outlives this activity
        // across rotation.
        viewModel = ViewModelProvider(this, BankViewModelFactory(applicationContext)).get(BankViewModel::class.java)
        viewModel.list.observe(this) {
            sectionsPagerAdapter = SectionsPagerAdapter(this, supportFragmentManager, it)
            val viewPager: ViewPager = findViewById(R.id.view_pager)
            viewPager.adapter = sectionsPagerAdapter
            val tabs: TabLayout = findViewById(R.id.tabs)
            tabs.setupWithViewPager(viewPager)
        }
        viewModel.loadList()

        val fab: FloatingActionButton = findViewById(R.id.fab)
        fab.setOnClickListener {
            val intent = Intent(this, FormActivity::class.java)
            // Finishing first means pressing back in the form does not return to this screen.
            finish()
            startActivity(intent)
        }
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

    override fun onDestroy() {
        // Skipped on rotation, so the retained view model's request keeps running.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
