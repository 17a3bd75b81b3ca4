package com.fennora.loyaltyapp.ui.powerpos.customer.detailcustomer

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds DetailPosCustomerViewModel with the Context passed to this factory for ViewModelProvider,
 * which otherwise needs a no-argument constructor.
 */
class DetailPosCustomerViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DetailPosCustomerViewModel::class.java)) {
            return DetailPosCustomerViewModel(context) as T
        }
        // Any other class requested through this factory fails here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
