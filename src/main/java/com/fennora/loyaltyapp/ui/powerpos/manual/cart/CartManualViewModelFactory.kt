/*
 * Creates CartManualViewModel from the Context this factory holds.
 */
package com.fennora.loyaltyapp.ui.powerpos.manual.cart

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CartManualViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Passes only for CartManualViewModel or a supertype of it, so the returned instance fits
        // T; anything else throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(CartManualViewModel::class.java)) {
            return CartManualViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
