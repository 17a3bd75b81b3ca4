package com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.weekly

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates ReportBestPosWeeklyViewModel, passing on the Context this factory was built with. A
 * request for that class or any supertype of it is served; every other class throws
 * IllegalArgumentException.
 */
class ReportBestPosWeeklyViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ReportBestPosWeeklyViewModel::class.java)) {
            return ReportBestPosWeeklyViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
