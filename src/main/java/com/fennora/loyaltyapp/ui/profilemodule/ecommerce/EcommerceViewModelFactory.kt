/*
 * Supplies EcommerceViewModel built on the stored Context to ViewModelProvider.
 */
package com.fennora.loyaltyapp.ui.profilemodule.ecommerce

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EcommerceViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Holds for EcommerceViewModel or a supertype of it, so the cast to T fits; anything else
        // throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(EcommerceViewModel::class.java)) {
            return EcommerceViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
