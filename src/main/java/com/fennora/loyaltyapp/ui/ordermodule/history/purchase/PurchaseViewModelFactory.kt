/*
 * Builds PurchaseViewModel from the factory's Context when ViewModelProvider requests it.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.purchase

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PurchaseViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PurchaseViewModel::class.java)) {
            return PurchaseViewModel(context) as T
        }
        // Reached whenever PurchaseViewModel cannot be cast to the requested class.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
