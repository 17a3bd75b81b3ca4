/*
 * Feeds a ViewPager one PosCartFragment per cart in categories, passing the current search text to
 * each new page, and titles every tab by its position.
 */
package com.fennora.loyaltyapp.ui.powerpos.cart.main

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartModel

class SectionsPosCart(
    private val context: Context,
    fm: androidx.fragment.app.FragmentManager,
    val categories: List<CartModel.Data>
) : FragmentPagerAdapter(fm) {

    /**
     * Read only when getItem builds a page, so it must be set before a page is created for that
     * page to receive it.
     */
    var search: String = ""

    override fun getItem(position: Int): Fragment {
        return PosCartFragment.newInstance(categories[position], search)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Overwrites the cart's own name as a side effect, e.g. position 0 sets and returns
        // "Keranjang 1", so any earlier name on that CartModel.Data is lost.
        categories[position].name = "Keranjang ${position + 1}"
        return categories[position].name
    }

    override fun getCount(): Int {
        return categories.size
    }

    override fun getItemPosition(obj: Any): Int {
        Log.d("trx", "get item position")
        // POSITION_NONE tells the ViewPager on every notifyDataSetChanged that no page keeps its
        // place, so all pages are torn down and instantiated again.
        return POSITION_NONE
    }
}
