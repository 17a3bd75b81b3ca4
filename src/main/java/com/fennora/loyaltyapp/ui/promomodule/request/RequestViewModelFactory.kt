/*
 * Builds RequestViewModel from the context passed at construction when ViewModelProvider requests
 * it or a supertype; any other requested class throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.promomodule.request

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RequestViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RequestViewModel::class.java)) {
            return RequestViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
