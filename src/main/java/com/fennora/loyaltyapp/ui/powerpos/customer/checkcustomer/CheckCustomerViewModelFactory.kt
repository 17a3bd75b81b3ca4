package com.fennora.loyaltyapp.ui.powerpos.customer.checkcustomer

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies CheckCustomerViewModel with the Context given here when ViewModelProvider asks this
 * factory, since the default factory cannot.
 */
class CheckCustomerViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CheckCustomerViewModel::class.java)) {
            return CheckCustomerViewModel(context) as T
        }
        // A request for an unrelated class fails here with IllegalArgumentException.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
