/*
 * Builds OrderSearchViewModel for ViewModelProvider and passes along the held Context.
 */
package com.fennora.loyaltyapp.ui.ordermodule.ordersearch

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OrderSearchModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True for OrderSearchViewModel and its supertypes; the unchecked cast below depends on
        // it.
        if (modelClass.isAssignableFrom(OrderSearchViewModel::class.java)) {
            return OrderSearchViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
