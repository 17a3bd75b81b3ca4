package com.fennora.loyaltyapp.ui.pos.main

import android.content.Context
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fennora.loyaltyapp.ui.pos.main.fragment.PlaceholderFragment

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class SectionsPagerAdapter(private val context: Context, fm: FragmentManager, val categories: Map<String, String>) : FragmentPagerAdapter(fm) {

    /**
     * Tabs follow the map's iteration order, with an "ALL" tab inserted at index 0 that has an
     * empty id. For example, {"a":"Oil","b":"Tire"} gives ALL, Oil, Tire and a count of 3.
     */
    val _cats: List<Category> = categories.keys.map {
        Category(it, categories[it] ?: "")
    }.toMutableList().apply {
        add(0, Category("", "ALL"))
    }.toList()

    /**
     * Position 0 passes the empty id of the ALL tab.
     */
    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        return PlaceholderFragment.newInstance(_cats[position].id)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return _cats[position].value
    }

    override fun getCount(): Int {
        return _cats.size
    }

    override fun getItemPosition(`object`: Any): Int {
        Log.d("trx", "get item position")
        // POSITION_NONE makes it possible to reload the PagerAdapter
        return POSITION_NONE
    }


}
