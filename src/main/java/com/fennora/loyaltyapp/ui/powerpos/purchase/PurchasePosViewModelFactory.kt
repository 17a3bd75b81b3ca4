/*
 * Creates PurchasePosViewModel on the factory's Context for ViewModelProvider.
 */
package com.fennora.loyaltyapp.ui.powerpos.purchase

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PurchasePosViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass must be PurchasePosViewModel or a supertype for the unchecked cast to T to
        // hold; any other class throws.
        if (modelClass.isAssignableFrom(PurchasePosViewModel::class.java)) {
            return PurchasePosViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
