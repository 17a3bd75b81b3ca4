package com.fennora.loyaltyapp.ui.profilemodule.profilereport.bestseller.monthly

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates ReportBestPosMonthlyViewModel from the Context held here. It answers when
 * ViewModelProvider asks for that class or a supertype, and throws IllegalArgumentException for
 * any other class.
 */
class ReportBestPosMonthlyViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ReportBestPosMonthlyViewModel::class.java)) {
            return ReportBestPosMonthlyViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
