/*
 * Creates ReportSalesPosMonthlyViewModel, handing it the factory's Context. It serves that class
 * or any supertype, and throws IllegalArgumentException when another ViewModel class is asked for.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilereport.itemssold.monthly

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ReportSalesPosMonthlyViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ReportSalesPosMonthlyViewModel::class.java)) {
            return ReportSalesPosMonthlyViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
