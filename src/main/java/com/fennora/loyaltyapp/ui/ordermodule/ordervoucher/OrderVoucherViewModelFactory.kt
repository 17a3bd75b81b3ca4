/*
 * Supplies OrderVoucherViewModel, built from this factory's Context, to ViewModelProvider.
 */
package com.fennora.loyaltyapp.ui.ordermodule.ordervoucher

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OrderVoucherViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Passes for OrderVoucherViewModel or a supertype such as ViewModel.
        if (modelClass.isAssignableFrom(OrderVoucherViewModel::class.java)) {
            return OrderVoucherViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
