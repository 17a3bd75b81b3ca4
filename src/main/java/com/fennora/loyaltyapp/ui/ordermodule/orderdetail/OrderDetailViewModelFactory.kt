/*
 * Makes OrderDetailViewModel with this factory's Context when ViewModelProvider needs one.
 */
package com.fennora.loyaltyapp.ui.ordermodule.orderdetail

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OrderDetailViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // A supertype request such as ViewModel also passes and returns an OrderDetailViewModel.
        if (modelClass.isAssignableFrom(OrderDetailViewModel::class.java)) {
            return OrderDetailViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
