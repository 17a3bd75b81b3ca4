package com.fennora.loyaltyapp.ui.pos.servicedetail.selectmultiplemechanic

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds MultipleMechanicViewModel with the Context given here whenever ViewModelProvider asks
 * this factory for it, instead of calling a no-argument constructor.
 */
class MultipleMechanicViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MultipleMechanicViewModel::class.java)) {
            return MultipleMechanicViewModel(context) as T
        }
        // Any other requested class stops here with IllegalArgumentException.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
