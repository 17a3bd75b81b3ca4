/*
 * Builds AddAddressViewModel from the given Context for ViewModelProvider.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.addaddress

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AddAddressViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True for AddAddressViewModel and supertypes like ViewModel, so the erased cast below
        // holds.
        if (modelClass.isAssignableFrom(AddAddressViewModel::class.java)) {
            return AddAddressViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
