/*
 * Creates OperationalViewModel with the Context handed to the factory.
 */
package com.fennora.loyaltyapp.ui.profilemodule.operational

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OperationalViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True for OperationalViewModel or its supertypes, so the new instance can be cast to T;
        // other classes throw.
        if (modelClass.isAssignableFrom(OperationalViewModel::class.java)) {
            return OperationalViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
