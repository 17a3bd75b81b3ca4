/*
 * Turns each Category into one ViewPager tab, where the tab title is its title and the page is a
 * ListItemFragment built from its id.
 */
package com.fennora.loyaltyapp.ui.pos.additem

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.fennora.loyaltyapp.ui.pos.additem.fragment.ListItemFragment

class SectionsPagerAdapter(private val context: Context, fm: FragmentManager, val categories: List<AddItemActivity.Model.Category>) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return ListItemFragment.newInstance(categories[position].id)
    }
    override fun getPageTitle(position: Int): CharSequence? {
        return categories[position].title
    }

    override fun getCount(): Int {
        return categories.size
    }

    /**
     * POSITION_NONE makes the ViewPager treat every page as changed and re-instantiate each one
     * whenever notifyDataSetChanged is called.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }


}
