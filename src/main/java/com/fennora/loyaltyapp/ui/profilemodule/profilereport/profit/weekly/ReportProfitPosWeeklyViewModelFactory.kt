/*
 * Creates ReportProfitPosWeeklyViewModel from the factory's Context when that class or one of its
 * supertypes is requested. Any other ViewModel class makes it throw IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.weekly

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ReportProfitPosWeeklyViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ReportProfitPosWeeklyViewModel::class.java)) {
            return ReportProfitPosWeeklyViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
