/*
 * Builds OrderViewModel for ViewModelProvider from the Context passed to this factory.
 */
package com.fennora.loyaltyapp.ui.ordermodule.order

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OrderViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(OrderViewModel::class.java)) {
            return OrderViewModel(context) as T
        }
        // Any requested class that OrderViewModel isn't assignable to lands here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
