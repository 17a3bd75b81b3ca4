/*
 * Supplies the best-seller report fragments to the ViewPager by position: 0 is daily, 1 weekly and
 * 2 monthly, matching the activity's tab order, while totalTabs sets the page count.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.daily.ReportBestPosDailyFragment
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.monthly.ReportBestPosMonthlyFragment
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.weekly.ReportBestPosWeeklyFragment

class SectionPagerAdapter (private val myContext: Context, fm: FragmentManager, internal var totalTabs: Int) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // Any position above 2 falls back to the daily fragment; with totalTabs of 3 the pager
        // requests only positions 0 to 2.
        return when (position) {
            0 -> ReportBestPosDailyFragment()
            1 -> ReportBestPosWeeklyFragment()
            2 -> ReportBestPosMonthlyFragment()
            else -> ReportBestPosDailyFragment()
        }
    }

    override fun getCount(): Int {
        return totalTabs
    }
}
