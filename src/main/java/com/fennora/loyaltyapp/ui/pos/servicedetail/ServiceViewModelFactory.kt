/*
 * Lets ViewModelProvider build ServiceViewModel with the Context given here, which the default
 * factory cannot pass to a constructor.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ServiceViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ServiceViewModel::class.java)) {
            return ServiceViewModel(context) as T
        }
        // Any class that is neither ServiceViewModel nor a supertype of it ends here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
