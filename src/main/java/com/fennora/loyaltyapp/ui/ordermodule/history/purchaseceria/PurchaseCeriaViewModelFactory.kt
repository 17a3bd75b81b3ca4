/*
 * Creates PurchaseCeriaViewModel with the stored Context for ViewModelProvider. Other classes
 * throw.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.purchaseceria

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PurchaseCeriaViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Passes for PurchaseCeriaViewModel and its supertypes, so the unchecked cast below always
        // holds.
        if (modelClass.isAssignableFrom(PurchaseCeriaViewModel::class.java)) {
            return PurchaseCeriaViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
