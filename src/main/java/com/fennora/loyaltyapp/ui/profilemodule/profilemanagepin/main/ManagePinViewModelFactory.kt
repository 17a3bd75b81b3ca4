/*
 * Builds ManagePinViewModel for a ViewModelProvider, passing it the Context held by this factory.
 * Requests for any unrelated ViewModel class end in an IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.main

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ManagePinViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Matches ManagePinViewModel and any of its supertypes, because the check runs from
        // modelClass towards ManagePinViewModel.
        if (modelClass.isAssignableFrom(ManagePinViewModel::class.java)) {
            return ManagePinViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
