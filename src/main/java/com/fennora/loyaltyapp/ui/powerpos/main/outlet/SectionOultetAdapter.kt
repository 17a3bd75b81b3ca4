/*
 * Backs the outlet pager. Page 0 is an all-items tab with no category, and each later page shows
 * one category, so with three categories getCount is 4 and position 2 opens categories[1]. Every
 * page is an OutletItemFragment built with the current search text.
 */
package com.fennora.loyaltyapp.ui.powerpos.main.outlet

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.posfeature.CategoryItemPosModel
import com.fennora.loyaltyapp.ui.powerpos.main.outlet.item.OutletItemFragment

class SectionOultetAdapter(private val context: Context, fm: FragmentManager, val categories : List<CategoryItemPosModel.Data>) : FragmentPagerAdapter(fm){

    var search = ""

    override fun getItem(position: Int): Fragment {
        if (position == 0){
            return OutletItemFragment.newInstance(null, search)
        }

        return OutletItemFragment.newInstance(categories[position-1], search)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0) context.getString(R.string.semua) else categories[position-1].name
    }

    override fun getCount(): Int = categories.size + 1

    /**
     * POSITION_NONE tells ViewPager that every page has changed, so notifyDataSetChanged drops and
     * rebuilds all pages.
     */
    override fun getItemPosition(`object`: Any): Int {
        Log.d("trx","get item position")
        return POSITION_NONE
    }
}
