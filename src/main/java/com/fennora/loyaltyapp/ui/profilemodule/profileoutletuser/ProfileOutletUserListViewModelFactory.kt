/*
 * Gives ViewModelProvider the outlet user list view model, created with the stored context;
 * requests for other classes throw IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletuser

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProfileOutletUserListViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // A supertype request, for example ViewModel itself, also passes this test.
        if (modelClass.isAssignableFrom(ProfielOutletUserListViewModel::class.java)) {
            return ProfielOutletUserListViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
