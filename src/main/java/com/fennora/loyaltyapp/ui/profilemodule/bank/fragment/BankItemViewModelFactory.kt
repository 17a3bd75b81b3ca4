/*
 * Builds BankItemViewModel from the factory's Context for ViewModelProvider.
 */
package com.fennora.loyaltyapp.ui.profilemodule.bank.fragment

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BankItemViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts BankItemViewModel or its supertypes, so the returned instance fits T; any other
        // class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(BankItemViewModel::class.java)) {
            return BankItemViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
