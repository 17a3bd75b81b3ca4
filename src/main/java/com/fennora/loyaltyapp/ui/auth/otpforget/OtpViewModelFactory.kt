/*
 * Supplies OtpViewModel with its Context when ViewModelProvider asks for it. Any other requested
 * class throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.auth.otpforget

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OtpViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(OtpViewModel::class.java)) {
            return OtpViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
