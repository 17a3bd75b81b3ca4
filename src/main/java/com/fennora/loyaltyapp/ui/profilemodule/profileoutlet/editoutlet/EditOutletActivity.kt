/*
 * Hosts two tabs in a ViewPager, one with the photo editor fragment and one with the contact
 * number fragment, linked to a TabLayout. The tab count and titles both come from one list of
 * strings. The toolbar's up arrow behaves as back.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.databinding.ActivityEditOutletBinding
import com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.contact.EditPhoneNumberFragment
import com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.image.EditOutletImageFragment

/**
 * Edit outlet: one tab for the outlet's photos, one for its contact numbers.
 */
class EditOutletActivity : LangActivity() {
    /**
     * Set in onCreate before any use; touching it earlier would throw.
     */
    private lateinit var binding: ActivityEditOutletBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditOutletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The binding's toolbar must be installed as the action bar before supportActionBar is
        // non-null for the next two lines.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.edit_outlet)

        // Drives both getCount and getPageTitle, so adding a title here adds a page; getItem must
        // then handle its position too.
        val titles = listOf(getString(R.string.foto_outlet), getString(R.string.nomor_kontak))
        // With this behaviour only the visible page's fragment reaches RESUMED, while the other
        // tab stays at most STARTED.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Position 0 gives the photo fragment and every other position the contact fragment;
            // the pager calls this only when it needs a new fragment instance.
            override fun getItem(position: Int): Fragment =
                if (position == 0) EditOutletImageFragment.newInstance() else EditPhoneNumberFragment.newInstance()

            override fun getPageTitle(position: Int): CharSequence = titles[position]
            override fun getCount(): Int = titles.size
        }
        // Builds one tab per page, with the text from getPageTitle, and keeps tab and page
        // selection in step.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is routed to the same handling as the system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
