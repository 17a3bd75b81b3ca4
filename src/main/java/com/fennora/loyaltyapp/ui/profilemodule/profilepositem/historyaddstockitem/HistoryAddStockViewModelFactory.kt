/*
 * Makes HistoryAddStockViewModel with the factory's context for ViewModelProvider; any other class
 * throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.historyaddstockitem

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HistoryAddStockViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This also succeeds when the requested class is a supertype such as ViewModel.
        if (modelClass.isAssignableFrom(HistoryAddStockViewModel::class.java)) {
            return HistoryAddStockViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
