/*
 * Creates the outlet quota list view model with the factory's context for ViewModelProvider; any
 * other requested class throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletquota

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProfileOutletQuotaListViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This check also succeeds when the caller asks for a supertype such as ViewModel.
        if (modelClass.isAssignableFrom(ProfileOutletQuotaListViewModel::class.java)) {
            return ProfileOutletQuotaListViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
