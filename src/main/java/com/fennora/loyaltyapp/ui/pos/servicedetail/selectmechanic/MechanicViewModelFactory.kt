package com.fennora.loyaltyapp.ui.pos.servicedetail.selectmechanic

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Lets ViewModelProvider construct MechanicViewModel with the Context passed in, which the default
 * factory cannot provide.
 */
class MechanicViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This also matches a supertype of MechanicViewModel, so asking for ViewModel itself
        // yields one.
        if (modelClass.isAssignableFrom(MechanicViewModel::class.java)) {
            return MechanicViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
