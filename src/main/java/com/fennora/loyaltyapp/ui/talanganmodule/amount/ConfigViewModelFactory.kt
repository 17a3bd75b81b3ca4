/*
 * Creates ConfigViewModel for a ViewModelProvider with the Context held by this factory, which its
 * constructor requires.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.amount

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ConfigViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ConfigViewModel::class.java)) {
            return ConfigViewModel(context) as T
        }
        // Thrown for any requested class that ConfigViewModel cannot be assigned to.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
