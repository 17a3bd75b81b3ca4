/*
 * Supplies ReportPosMonthlyViewModel to a ViewModelProvider, constructing each one with the
 * Context held here, as its constructor requires.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.finance.monthly

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ReportPosMonthlyViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Matches the view model's own class or a supertype of it; anything else reaches the
        // exception.
        if (modelClass.isAssignableFrom(ReportPosMonthlyViewModel::class.java)) {
            return ReportPosMonthlyViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
