package com.fennora.loyaltyapp.ui.ordermodule.order.ui.main

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.order.CategoryItemModel

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class SectionsPagerAdapter(
        private val context: Context,
        fm: FragmentManager,
        val categories: List<CategoryItemModel.Data>
) : FragmentPagerAdapter(fm) {

    var search = ""

    /**
     * Position 0 is the all tab with no category; position n shows categories[n - 1]. With 3
     * categories there are 4 pages, and page 2 shows categories[1].
     */
    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        return if (position == 0) PlaceholderFragment.newInstance(null, search)
        else PlaceholderFragment.newInstance(categories[position - 1], search)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0) context.getString(R.string.semua)
        else categories[position - 1].name
    }

    override fun getCount(): Int {
        // One "all" page plus one page per category.
        return categories.size + 1
    }

    override fun getItemPosition(`object`: Any): Int {
        Log.d("trx", "get item position")
        // POSITION_NONE makes the pager recreate every page on notifyDataSetChanged, so the new
        // fragments get the current search.
        return POSITION_NONE
    }
}
