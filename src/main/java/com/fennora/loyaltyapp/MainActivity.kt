/*
 * Hosts the main screen: a bottom bar drives a navigation host, a view model supplies ads shown in
 * a dialog, and an intent extra can open a given screen at launch. onCreate sets things up in
 * order: it builds the view model through its factory, installs the tab listener, observes the ads
 * and requests them, and reads the launch extra only on a fresh start. Tab taps and the extra both
 * go through the same navigation host controller. The extra also checks the inbox tab itself,
 * because direct navigation does not update the bar.
 */
package com.fennora.loyaltyapp

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.fennora.loyaltyapp.ui.home.AdsDialog
import com.fennora.loyaltyapp.ui.ordermodule.history.riwayat.RiwayatActivity
import com.fennora.loyaltyapp.ui.pos.main.PosActivity
import com.fennora.loyaltyapp.ui.pos.ratingreview.RatingReviewActivity
import com.fennora.loyaltyapp.ui.pos.ratingreview.rrmekanik.RatingReviewMekanikActivity
import com.fennora.loyaltyapp.ui.powerpos.history.HistoryPosActivity

class MainActivity : BaseActivity() {

    private lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val navView: BottomNavigationView = findViewById(R.id.nav_view)
        // The factory gets the application context rather than the activity, and the provider
        // returns the same view model after a configuration change, so its LiveData outlives a
        // rotation.
        viewModel = ViewModelProvider(
            this,
            MainViewModelFactory(applicationContext)
        ).get(MainViewModel::class.java)
        // A null tint makes the bar draw each icon in its own colours instead of recolouring all
        // of them with one tint.
        navView.itemIconTintList = null

        navView?.setOnNavigationItemSelectedListener(BottomNavigationView.OnNavigationItemSelectedListener { item ->
            var navControllerBottom = Navigation.findNavController(this, R.id.nav_host_fragment)
            when (item.itemId) {
                R.id.navigation_home -> {
                    if (navControllerBottom.popBackStack(
                            R.id.homeFragment,
                            false
                        )
                    ) {
                        Log.d("trx", "SettingsFragment found in backStack")
                        return@OnNavigationItemSelectedListener true
                    } else {
                        Navigation.findNavController(this, R.id.nav_host_fragment)
                            .navigate(R.id.homeFragment)

                    }
                }
                R.id.navigation_faqs -> {
                    if (navControllerBottom.popBackStack(
                            R.id.faqsFragment,
                            false
                        )
                    ) {
                        Log.d("trx", "SettingsFragment found in backStack")
                        return@OnNavigationItemSelectedListener true
                    } else {
                        Navigation.findNavController(this, R.id.nav_host_fragment)
                            .navigate(R.id.faqsFragment)

                    }
                }
                R.id.navigation_inbox -> {

                    if (navControllerBottom.popBackStack(
                            R.id.inboxFragment,
                            false
                        )
                    ) {
                        Log.d("trx", "SettingsFragment found in backStack")
                        return@OnNavigationItemSelectedListener true
                    } else {
                        Navigation.findNavController(this, R.id.nav_host_fragment)
                            .navigate(R.id.inboxFragment)

                    }
                }
                R.id.navigation_riwayat -> {

                    if (navControllerBottom.popBackStack(
                            R.id.riwayatFragment,
                            false
                        )
                    ) {
                        Log.d("trx", "SettingsFragment found in backStack")
                        return@OnNavigationItemSelectedListener true
                    } else {
                        Navigation.findNavController(this, R.id.nav_host_fragment)
                            .navigate(R.id.riwayatFragment)

                    }
                }
                R.id.navigation_profile -> {

                    if (navControllerBottom.popBackStack(
                            R.id.profileFragment,
                            false
                        )
                    ) {
                        Log.d("trx", "SettingsFragment found in backStack")
                        return@OnNavigationItemSelectedListener true
                    } else {
                        Navigation.findNavController(this, R.id.nav_host_fragment)
                            .navigate(R.id.profileFragment)

                    }
                }

            }
            // Every branch ends in true, so the bar always marks the tapped item as selected,
            // whichever path ran.
            true
        })

        viewModel.ads.observe(this, {
            // Empty ad lists are skipped, and the dialog gets its own mutable copy of the list.
            if (it.data.isNotEmpty() && supportFragmentManager.findFragmentByTag("ActionBottomDialog") == null) {
                val adsDialog = AdsDialog(it.data.toMutableList())
                adsDialog.show(this.supportFragmentManager, "ActionBottomDialog")
            }
        })
        // The request runs on every onCreate, so a recreated activity fetches the ads again; a
        // dialog still shown is not shown a second time, and one rebuilt by the system closes.
        viewModel.loadAds()
        // After recreation the saved state is non-null, so the launch extra is not acted on again
        // and the target screen does not open twice.
        if (savedInstanceState == null) {
            openSpecificScreen()
        }
    }

    private fun openSpecificScreen(){
        // A missing extra gives null, which matches no branch, so the default tab stays. The
        // compared values are distinct, so at most one branch runs.
        val targetFragment = intent.getStringExtra("targetFragment")
        Log.d("resultbro", "${targetFragment}")
        if (targetFragment == "riwayat") {
            // Every target except inbox starts a separate activity on top of this one, so backing
            // out of it returns here.
            startActivity(Intent(this, RiwayatActivity::class.java))
        }
        if (targetFragment == "pos") {
            startActivity(Intent(this, HistoryPosActivity::class.java))
        }
        if (targetFragment == "inbox") {
            Navigation.findNavController(this, R.id.nav_host_fragment)
                .navigate(R.id.inboxFragment)
            val navView: BottomNavigationView = findViewById(R.id.nav_view)
            val menuItem: MenuItem = navView.menu.findItem(R.id.navigation_inbox)
            // Direct navigation bypasses the bar's listener and would leave the previous item
            // highlighted, so the inbox item is checked by hand to match.
            menuItem.setChecked(true);
        }
        if (targetFragment == "yukservice"){
            startActivity(Intent(this, PosActivity::class.java))
        }
        if (targetFragment=="ratingoutlet"){
            startActivity(Intent(this, RatingReviewActivity::class.java))
        }
        if (targetFragment=="ratingmechanic"){
            startActivity(Intent(this, RatingReviewMekanikActivity::class.java))
        }
    }
}
