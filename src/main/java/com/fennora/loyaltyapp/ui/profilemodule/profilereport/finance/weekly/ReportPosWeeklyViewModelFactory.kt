/*
 * Lets a ViewModelProvider create ReportPosWeeklyViewModel, whose constructor takes a Context, by
 * passing in the one this factory keeps.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.weekly

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ReportPosWeeklyViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ReportPosWeeklyViewModel::class.java)) {
            return ReportPosWeeklyViewModel(context) as T
        }
        // Reached for any class that is neither ReportPosWeeklyViewModel nor one of its
        // supertypes.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
