/*
 * Builds a new FlipPurchaseViewModel with the stored context whenever ViewModelProvider asks for
 * that class or any supertype of it; any other requested class throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.flip.purchase

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FlipPurchaseViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FlipPurchaseViewModel::class.java)) {
            return FlipPurchaseViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
