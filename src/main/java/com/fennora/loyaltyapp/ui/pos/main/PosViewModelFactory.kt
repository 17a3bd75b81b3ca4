/*
 * Supplies PosViewModel, built with the given Context, to ViewModelProvider.
 */
package com.fennora.loyaltyapp.ui.pos.main

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PosViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PosViewModel::class.java)) {
            return PosViewModel(context) as T
        }
        // Any class that PosViewModel can't be cast to ends in this exception.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
