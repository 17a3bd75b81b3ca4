/*
 * Maps each tab position of the report screen to a new daily, weekly or monthly report fragment,
 * and reports as many pages as the tab count it is given.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold.daily.ReportSalesPosDailyFragment
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold.monthly.ReportSalesPosMonthlyFragment
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold.weekly.ReportSalesPosWeeklyFragment

class SectionPagerAdapter(private val myContext: Context, fm: FragmentManager, internal var totalTabs: Int) : FragmentPagerAdapter(fm) {
    // this is for fragment tabs
    override fun getItem(position: Int): Fragment =
            when (position) {
                // FragmentPagerAdapter calls getItem only when that page's fragment is not already
                // in the manager, so each case builds a fresh instance. Positions outside 0 to 2
                // fall back to the daily report.
                0 -> {
                    ReportSalesPosDailyFragment()
                }
                1 -> {
                    ReportSalesPosWeeklyFragment()
                }
                2 -> {
                    ReportSalesPosMonthlyFragment()
                }
                else -> {
                    ReportSalesPosDailyFragment()
                }
            }

    /**
     * The count comes from the caller, not from the cases above, so a count above 3 would show
     * extra daily pages.
     */
    override fun getCount(): Int =
        totalTabs
}
