/*
 * Builds PertaminaViewModel from the stored Context whenever ViewModelProvider asks for it.
 */
package com.fennora.loyaltyapp.ui.powerpos.main.pertamina

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PertaminaViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts PertaminaViewModel or a supertype of it, so casting the new instance to T fits;
        // other classes throw.
        if (modelClass.isAssignableFrom(PertaminaViewModel::class.java)) {
            return PertaminaViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
