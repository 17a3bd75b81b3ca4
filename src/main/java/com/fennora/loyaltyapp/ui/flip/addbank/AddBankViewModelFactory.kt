/*
 * Builds a new AddBankViewModel with the stored context whenever ViewModelProvider asks for that
 * class or a supertype of it; any other requested class throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.flip.addbank

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AddBankViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AddBankViewModel::class.java)) {
            return AddBankViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
