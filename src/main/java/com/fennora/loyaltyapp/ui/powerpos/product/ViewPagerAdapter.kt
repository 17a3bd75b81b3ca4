/*
 * Supplies the product pager's pages. getCount returns the count given at construction, and
 * getItem maps positions 0 and 1 to two product fragments; any other position falls back to the
 * position-0 fragment type.
 */
package com.fennora.loyaltyapp.ui.powerpos.product

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fennora.loyaltyapp.ui.powerpos.product.addItem.outlet.ProductOutletFragment
import com.fennora.loyaltyapp.ui.powerpos.product.addItem.pertamina.ProductPertaminaFragment

internal class ViewPagerAdapter(
    private val myContext: Context,
    fm: FragmentManager,
    internal var totalItems: Int
) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return totalItems
    }

    /**
     * FragmentPagerAdapter calls this only when it has no fragment cached for the position, so
     * each position's instance is normally created once.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> ProductPertaminaFragment()
            1 -> ProductOutletFragment()
            else -> {
                ProductPertaminaFragment()
            }
        }
    }
}
