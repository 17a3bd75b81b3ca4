/*
 * Builds the master product picker's view model with the factory's context; any other requested
 * class throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositempertamina

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PosItemPertaminaViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Also matched when a supertype such as ViewModel is requested.
        if (modelClass.isAssignableFrom(PosItemPertaminaViewModel::class.java)) {
            return PosItemPertaminaViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
