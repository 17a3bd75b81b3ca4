/*
 * Feeds the category ViewPager. Page 0 is an all-items page with no category, and each later page
 * maps to categories[position - 1]. Every page is a PertaminaItemFragment that carries the current
 * search string.
 */
package com.fennora.loyaltyapp.ui.powerpos.main.pertamina

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.CategoryItemPosModel
import com.fennora.loyaltyapp.ui.powerpos.main.pertamina.item.PertaminaItemFragment

class SectionPertaminaAdapter(
        private val context: Context,
        fm: FragmentManager,
        val categories: List<CategoryItemPosModel.Data>
) : FragmentPagerAdapter(fm) {


    /**
     * The search string is read only when a page fragment is created, so changing it affects only
     * pages built afterward.
     */
    var search: String = ""


    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        return if (position == 0) {
            PertaminaItemFragment.newInstance(null, search)
        } else {
            // The index is shifted by one for the leading page: with three categories, position 2
            // uses categories[1].
            PertaminaItemFragment.newInstance(categories.get(position-1),search)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0) context.getString(R.string.semua) else categories.get(position-1).name
    }

    override fun getCount(): Int {
        // One extra page is added for position 0, so an empty category list still yields a single
        // page.
        return categories.size+1
    }

    override fun getItemPosition(`object`: Any): Int {
        Log.d("trx", "get item position")
        // Returning POSITION_NONE makes the ViewPager drop and recreate every page on
        // notifyDataSetChanged.
        return POSITION_NONE
    }

}
