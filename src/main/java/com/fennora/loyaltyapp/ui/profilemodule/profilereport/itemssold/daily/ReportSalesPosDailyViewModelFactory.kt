/*
 * Creates ReportSalesPosDailyViewModel from the Context held by this factory. It answers a request
 * for that class or a supertype of it; any other class throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold.daily

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ReportSalesPosDailyViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ReportSalesPosDailyViewModel::class.java)) {
            return ReportSalesPosDailyViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
