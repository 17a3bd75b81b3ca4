/*
 * Builds this package's ItemViewModel with the factory's Context for ViewModelProvider.
 */
package com.fennora.loyaltyapp.ui.pos.main.fragment

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ItemViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Matches ItemViewModel or a supertype; others fall through and throw.
        if (modelClass.isAssignableFrom(ItemViewModel::class.java)) {
            return ItemViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
