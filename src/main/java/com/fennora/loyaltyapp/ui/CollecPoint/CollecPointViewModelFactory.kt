/*
 * Lets ViewModelProvider build CollecPointViewModel, which needs a Context that the default
 * factory cannot supply. Asking for any other class throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.CollecPoint

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CollecPointViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CollecPointViewModel::class.java)) {
            return CollecPointViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
