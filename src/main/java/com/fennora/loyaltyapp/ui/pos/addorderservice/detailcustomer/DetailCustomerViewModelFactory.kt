/*
 * Provides DetailCustomerViewModel, built with the held Context, to ViewModelProvider.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.detailcustomer

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DetailCustomerViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // A request for ViewModel itself also passes and yields a DetailCustomerViewModel.
        if (modelClass.isAssignableFrom(DetailCustomerViewModel::class.java)) {
            return DetailCustomerViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
