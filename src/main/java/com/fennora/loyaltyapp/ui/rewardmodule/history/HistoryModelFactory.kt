/*
 * Creates HistoryViewModel from the stored context when ViewModelProvider requests that class or a
 * supertype of it; any other class makes create throw IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.history

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HistoryModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HistoryViewModel::class.java)) {
            return HistoryViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
