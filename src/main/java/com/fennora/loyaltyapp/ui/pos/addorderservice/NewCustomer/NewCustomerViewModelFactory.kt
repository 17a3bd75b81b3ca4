/*
 * Creates NewCustomerViewModel for ViewModelProvider and hands it the Context held here.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.NewCustomer

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NewCustomerViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewCustomerViewModel::class.java)) {
            return NewCustomerViewModel(context) as T
        }
        // Thrown when the requested class is neither NewCustomerViewModel nor one of its
        // supertypes.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
