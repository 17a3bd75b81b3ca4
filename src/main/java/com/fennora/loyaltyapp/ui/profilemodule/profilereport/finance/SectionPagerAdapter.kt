/*
 * Maps pager positions to new report fragments. FragmentPagerAdapter calls getItem only when a
 * page's fragment does not exist yet in the FragmentManager.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.daily.ReportPosDailyFragment
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.monthly.ReportPosMonthlyFragment
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.weekly.ReportPosWeeklyFragment

/**
 * The finance report pages: 0 daily, 1 weekly, 2 monthly.
 */
class SectionPagerAdapter(fm: FragmentManager, private val totalTabs: Int) : FragmentPagerAdapter(fm) {

    /**
     * Any position other than 1 or 2 falls to the daily page, so 0 and any unexpected index both
     * give daily.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        1 -> ReportPosWeeklyFragment()
        2 -> ReportPosMonthlyFragment()
        else -> ReportPosDailyFragment()
    }

    /**
     * The count is whatever the caller passes; PosReportActivity passes the tab count, which is 3,
     * matching the three pages above.
     */
    override fun getCount() = totalTabs
}
