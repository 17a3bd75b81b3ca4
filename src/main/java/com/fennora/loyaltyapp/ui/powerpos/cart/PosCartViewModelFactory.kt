package com.fennora.loyaltyapp.ui.powerpos.cart

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the PosCartViewModel of this package, since no import names another one, with the
 * Context passed to this factory.
 */
class PosCartViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PosCartViewModel::class.java)) {
            return PosCartViewModel(context) as T
        }
        // A request for any unrelated class fails with IllegalArgumentException.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
