/*
 * Builds this package's ProsesViewModel from the context given at construction whenever
 * ViewModelProvider asks for it or a supertype; any other class makes create throw
 * IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.promomodule.scanqrproses

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProsesViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProsesViewModel::class.java)) {
            return ProsesViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
