/*
 * Gives ViewModelProvider a ValidateViewModel built from the stored context; isAssignableFrom also
 * accepts a request for a supertype, and every other class ends in IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.promomodule.redeemvalidate

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ValidateViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ValidateViewModel::class.java)) {
            return ValidateViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
