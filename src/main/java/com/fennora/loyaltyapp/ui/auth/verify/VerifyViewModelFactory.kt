/*
 * Supplies VerifyViewModel with its Context when ViewModelProvider asks for it. Any other
 * requested class throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.auth.verify

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class VerifyViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(VerifyViewModel::class.java)) {
            return VerifyViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
