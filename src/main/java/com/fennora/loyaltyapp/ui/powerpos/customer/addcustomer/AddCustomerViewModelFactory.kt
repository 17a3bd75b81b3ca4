package com.fennora.loyaltyapp.ui.powerpos.customer.addcustomer

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Lets ViewModelProvider create AddCustomerViewModel with the Context passed to this factory
 * rather than a no-argument constructor.
 */
class AddCustomerViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AddCustomerViewModel::class.java)) {
            return AddCustomerViewModel(context) as T
        }
        // Any class that cannot take an AddCustomerViewModel fails here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
