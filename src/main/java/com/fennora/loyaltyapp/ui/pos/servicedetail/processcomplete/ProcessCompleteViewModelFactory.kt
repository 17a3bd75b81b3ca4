/*
 * Lets ViewModelProvider create ProcessCompleteViewModel with the Context passed to this factory,
 * which the default factory cannot supply.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.processcomplete

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProcessCompleteViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProcessCompleteViewModel::class.java)) {
            return ProcessCompleteViewModel(context) as T
        }
        // A request for any class ProcessCompleteViewModel cannot be assigned to fails with
        // IllegalArgumentException.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
