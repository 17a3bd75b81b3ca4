/*
 * Builds a new HistoryRedeemViewModel with the stored context whenever ViewModelProvider asks for
 * that class or any supertype of it; any other requested class throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.historyredeem

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HistoryRedeemViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HistoryRedeemViewModel::class.java)) {
            return HistoryRedeemViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
