/*
 * Supplies ProfileOutletViewModel to a ViewModelProvider, built with this factory's Context. Any
 * class that does not match causes an IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutlet

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProfileOutletViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Also matches supertypes of ProfileOutletViewModel, since the check asks whether
        // modelClass can hold that class.
        if (modelClass.isAssignableFrom(ProfileOutletViewModel::class.java)) {
            return ProfileOutletViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
