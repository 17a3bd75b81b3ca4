/*
 * Supplies the outlet quota history view model, built with the factory's context, to
 * ViewModelProvider; any other class throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletquotahistory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProfileOutletQuotaListHistoryViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This also matches when the requested class is a supertype of the view model, such as
        // ViewModel.
        if (modelClass.isAssignableFrom(ProfileOutletQuotaListHistoryViewModel::class.java)) {
            return ProfileOutletQuotaListHistoryViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
