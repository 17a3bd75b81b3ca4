/*
 * Creates ReportProfitPosMonthlyViewModel, passing on the Context this factory keeps. It serves
 * that class or a supertype of it, and throws IllegalArgumentException for every other class.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.profit.monthly

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ReportProfitPosMonthlyViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ReportProfitPosMonthlyViewModel::class.java)) {
            return ReportProfitPosMonthlyViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
