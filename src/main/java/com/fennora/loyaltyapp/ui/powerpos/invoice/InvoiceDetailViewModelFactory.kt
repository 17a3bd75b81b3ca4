package com.fennora.loyaltyapp.ui.powerpos.invoice

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds InvoiceDetailViewModel with the Context given here for ViewModelProvider, which cannot
 * pass a Context by itself.
 */
class InvoiceDetailViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(InvoiceDetailViewModel::class.java)) {
            return InvoiceDetailViewModel(context) as T
        }
        // Requests for unrelated classes fail here with IllegalArgumentException.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
