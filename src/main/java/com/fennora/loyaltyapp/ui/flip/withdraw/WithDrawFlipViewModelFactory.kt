/*
 * Builds a new WithdrawFlipViewModel with the stored context whenever ViewModelProvider asks for
 * that class or any supertype of it; any other requested class throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.flip.withdraw

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WithDrawFlipViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(WithdrawFlipViewModel::class.java)) {
            return WithdrawFlipViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
