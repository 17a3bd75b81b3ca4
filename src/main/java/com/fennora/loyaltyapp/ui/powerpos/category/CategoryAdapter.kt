/*
 * Maps pager positions to fragments: 0 is the Pertamina category list, 1 the Outlet list, and any
 * other position a PertaminaItemFragment.
 */
package com.fennora.loyaltyapp.ui.powerpos.category

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fennora.loyaltyapp.ui.powerpos.main.pertamina.item.PertaminaItemFragment

class CategoryAdapter(private val myContext: Context, fm: FragmentManager, internal var totalItems: Int) :
    FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        // Returns totalItems unchanged, so with CategoryActivity's two tabs only positions 0 and 1
        // are requested.
        return totalItems
    }

    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        when (position) {
            0 -> fragment = CategoryPertaminaFragment()
            1 -> fragment = CategoryOutletFragment()
            else -> fragment = PertaminaItemFragment()
        }
        return fragment
    }
}
