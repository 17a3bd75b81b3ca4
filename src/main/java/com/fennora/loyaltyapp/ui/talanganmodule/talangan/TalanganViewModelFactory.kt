/*
 * Returns a TalanganViewModel built on the saved Context for ViewModelProvider. Requests for a
 * class that TalanganViewModel does not extend or equal throw IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.talangan

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TalanganViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TalanganViewModel::class.java)) {
            return TalanganViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
