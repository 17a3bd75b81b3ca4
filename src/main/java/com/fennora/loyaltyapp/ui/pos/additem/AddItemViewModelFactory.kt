/*
 * Builds AddItemViewModel from the stored Context when ViewModelProvider asks for it.
 */
package com.fennora.loyaltyapp.ui.pos.additem

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AddItemViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts AddItemViewModel and its supertypes; unrelated classes throw below.
        if (modelClass.isAssignableFrom(AddItemViewModel::class.java)) {
            return AddItemViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
