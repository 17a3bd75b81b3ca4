/*
 * Creates VerifyLoginViewModel for ViewModelProvider and gives it this factory's Context.
 */
package com.fennora.loyaltyapp.ui.login.verifylogin

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class VerifyLoginViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True for VerifyLoginViewModel or any supertype. Because T is erased, this check is what
        // keeps the cast correct.
        if (modelClass.isAssignableFrom(VerifyLoginViewModel::class.java)) {
            return VerifyLoginViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
