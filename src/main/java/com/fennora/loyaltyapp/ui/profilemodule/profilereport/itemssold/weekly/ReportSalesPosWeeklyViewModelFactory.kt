/*
 * Creates ReportSalesPosWeeklyViewModel from the stored Context when ViewModelProvider requests
 * that class or one of its supertypes. Every other requested class throws
 * IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold.weekly

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ReportSalesPosWeeklyViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ReportSalesPosWeeklyViewModel::class.java)) {
            return ReportSalesPosWeeklyViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
