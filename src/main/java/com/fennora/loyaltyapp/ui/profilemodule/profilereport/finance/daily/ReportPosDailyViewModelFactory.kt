/*
 * Gives a ViewModelProvider ReportPosDailyViewModel instances built with this factory's Context,
 * which their constructor needs.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.daily

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ReportPosDailyViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Matches ReportPosDailyViewModel or any supertype of it, such as ViewModel; other classes
        // fall through to the throw.
        if (modelClass.isAssignableFrom(ReportPosDailyViewModel::class.java)) {
            return ReportPosDailyViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
