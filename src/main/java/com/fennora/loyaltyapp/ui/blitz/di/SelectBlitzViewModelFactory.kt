/*
 * Hands the given Context to SelectBlitzViewModel when ViewModelProvider asks for it. Any other
 * requested class throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.blitz.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fennora.loyaltyapp.ui.blitz.viewmodel.SelectBlitzViewModel

class SelectBlitzViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SelectBlitzViewModel::class.java)) {
            // The unchecked cast holds because the check above proved T is this class or a
            // supertype of it.
            return SelectBlitzViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
