/*
 * Builds a new InfolViewModel with the stored context whenever ViewModelProvider asks for that
 * class or a supertype of it; any other requested class throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.financingmodule.info

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InfoViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(InfolViewModel::class.java)) {
            return InfolViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
