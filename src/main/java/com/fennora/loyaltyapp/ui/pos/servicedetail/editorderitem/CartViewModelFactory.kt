package com.fennora.loyaltyapp.ui.pos.servicedetail.editorderitem

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies CartViewModel with a Context through ViewModelProvider, where the default factory needs
 * a no-argument constructor.
 */
class CartViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This also matches when the requested class is a supertype of CartViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(CartViewModel::class.java)) {
            return CartViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
