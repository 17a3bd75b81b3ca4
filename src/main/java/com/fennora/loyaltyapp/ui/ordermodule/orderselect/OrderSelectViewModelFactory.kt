/*
 * Creates OrderSelectViewModel with the Context given here, for ViewModelProvider.
 */
package com.fennora.loyaltyapp.ui.ordermodule.orderselect

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OrderSelectViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(OrderSelectViewModel::class.java)) {
            return OrderSelectViewModel(context) as T
        }
        // Any class that OrderSelectViewModel can't be cast to ends in this exception.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
