/*
 * Creates ReportBestPosDailyViewModel from the Context given to this factory. A request for that
 * class or one of its supertypes gets it; any other class throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.daily

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ReportBestPosDailyViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ReportBestPosDailyViewModel::class.java)) {
            return ReportBestPosDailyViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
