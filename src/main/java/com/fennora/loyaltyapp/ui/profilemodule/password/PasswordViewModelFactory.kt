/*
 * Gives ViewModelProvider a PasswordViewModel made with the stored Context.
 */
package com.fennora.loyaltyapp.ui.profilemodule.password

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PasswordViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts PasswordViewModel or a supertype, so the cast to T fits; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(PasswordViewModel::class.java)) {
            return PasswordViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
