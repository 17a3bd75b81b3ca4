/*
 * Returns a SubmitViewModel built from the stored context when ViewModelProvider asks for that
 * class or a supertype of it; every other class throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.promomodule.submit

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SubmitViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SubmitViewModel::class.java)) {
            return SubmitViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
