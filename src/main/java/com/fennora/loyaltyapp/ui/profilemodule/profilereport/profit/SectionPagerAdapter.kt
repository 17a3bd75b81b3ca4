/*
 * Maps pager positions to new profit report fragments: 0 daily, 1 weekly and 2 monthly. Any other
 * position falls back to daily. The page count is the totalTabs value passed in by the activity.
 * FragmentPagerAdapter calls getItem only when no fragment has been created yet for a position.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.daily.ReportProfitPosDailyFragment
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.monthly.ReportProfitPosMonthlyFragment
import com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.weekly.ReportProfitPosWeeklyFragment

class SectionPagerAdapter(private val myContext: Context, fm: FragmentManager, internal var totalTabs: Int) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> ReportProfitPosDailyFragment()
            1 -> ReportProfitPosWeeklyFragment()
            2 -> ReportProfitPosMonthlyFragment()
            else -> return ReportProfitPosDailyFragment()
        }
    }

    /**
     * If totalTabs were above 3, the extra positions would all show the daily fragment through the
     * else branch.
     */
    override fun getCount(): Int {
        return totalTabs
    }
}
