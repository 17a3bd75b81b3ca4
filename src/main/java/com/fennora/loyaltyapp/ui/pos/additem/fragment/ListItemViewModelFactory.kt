/*
 * Lets ViewModelProvider create ListItemViewModel with the factory's Context.
 */
package com.fennora.loyaltyapp.ui.pos.additem.fragment

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ListItemViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Also true for supertypes, which then receive a ListItemViewModel through the unchecked
        // cast.
        if (modelClass.isAssignableFrom(ListItemViewModel::class.java)) {
            return ListItemViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
