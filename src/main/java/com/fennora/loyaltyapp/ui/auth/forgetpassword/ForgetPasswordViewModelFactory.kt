/*
 * Lets ViewModelProvider build ForgetPasswordViewModel, which takes a Context that the default
 * factory cannot pass. Requests for any other class throw IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.auth.forgetpassword

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ForgetPasswordViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ForgetPasswordViewModel::class.java)) {
            return ForgetPasswordViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
