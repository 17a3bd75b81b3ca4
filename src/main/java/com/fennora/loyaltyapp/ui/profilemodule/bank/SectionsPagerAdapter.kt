/*
 * Gives the pager one BankItemFragment page per category, titled by the category's name and built
 * with the search text that is current when the fragment is first created.
 */
package com.fennora.loyaltyapp.ui.profilemodule.bank

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fennora.loyaltyapp.retrofit.model.profile.CategoryBankModel
import com.fennora.loyaltyapp.ui.profilemodule.bank.fragment.BankItemFragment

class SectionsPagerAdapter(private val context: Context, fm: FragmentManager, val categories: List<CategoryBankModel.Data>) : FragmentPagerAdapter(fm) {
    var search = ""
    override fun getItem(position: Int): Fragment = BankItemFragment.newInstance(categories[position], search)
    override fun getPageTitle(position: Int): CharSequence? = categories[position].name
    override fun getCount(): Int = categories.size

    override fun getItemPosition(`object`: Any): Int {
        Log.d("trx", "get item position")
        // Marks every page as changed, so notifyDataSetChanged makes the pager remove and re-add
        // all pages.
        return POSITION_NONE
    }
}
