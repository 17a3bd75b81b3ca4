/*
 * Creates ReportProfitPosDailyViewModel with the Context passed to this factory. A request for
 * that class or a supertype is served; any other class throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.daily

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ReportProfitPosDailyViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ReportProfitPosDailyViewModel::class.java)) {
            return ReportProfitPosDailyViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
