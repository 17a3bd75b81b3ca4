/*
 * Supplies the pager's pages by creating a new fragment for each requested position: position 0
 * gives the Pertamina fragment and 1 the Outlet fragment. The page count is fixed when the adapter
 * is constructed.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilekategoripos

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fennora.loyaltyapp.ui.profilemodule.profilekategoripos.outlet.CategoryPosOutletFragment
import com.fennora.loyaltyapp.ui.profilemodule.profilekategoripos.pertamina.CategoryPosPertaminaFragment

class ProfileCategoryPosAdapter(
    var context: Context,
    fm: FragmentManager,
    var totalTabs: Int
) : FragmentPagerAdapter(fm, 1) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                CategoryPosPertaminaFragment()
            }
            1 -> {
                CategoryPosOutletFragment()
            }
            else -> getItem(position)
        }
    }
    override fun getCount(): Int {
        return totalTabs
    }
}
