/*
 * Gives ViewModelProvider an OutletViewModel built on the factory's Context.
 */
package com.fennora.loyaltyapp.ui.powerpos.main.outlet

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class OutletViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True for OutletViewModel or a supertype of it, so the unchecked cast below holds; any
        // other class throws.
        if (modelClass.isAssignableFrom(OutletViewModel::class.java)) {
            return OutletViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
