/*
 * Builds the FormViewModel of this package on the factory's Context.
 */
package com.fennora.loyaltyapp.ui.profilemodule.operationalform

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FormModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass must be FormViewModel or a supertype for the cast to T to hold; otherwise it
        // throws.
        if (modelClass.isAssignableFrom(FormViewModel::class.java)) {
            return FormViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
