/*
 * Builds PowerPosSearchViewModel on the factory's Context for ViewModelProvider.
 */
package com.fennora.loyaltyapp.ui.powerpos.main.search

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PowerPosSearchViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts PowerPosSearchViewModel or a supertype, which makes the unchecked cast to T
        // hold; any other requested class ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(PowerPosSearchViewModel::class.java)) {
            return PowerPosSearchViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
