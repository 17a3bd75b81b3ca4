/*
 * Produces the POS product list view model for ViewModelProvider using the factory's context; any
 * other class throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProfilePosItemViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The check also passes for supertypes such as ViewModel.
        if (modelClass.isAssignableFrom(ProfilePosItemViewModel::class.java)) {
            return ProfilePosItemViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
