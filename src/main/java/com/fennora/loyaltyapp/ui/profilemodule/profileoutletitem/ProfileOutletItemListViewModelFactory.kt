/*
 * Hands ProfielOutletItemListViewModel, built with this factory's Context, to a ViewModelProvider.
 * Any class that does not match throws an IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProfileOutletItemListViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Also accepts supertypes of ProfielOutletItemListViewModel as modelClass.
        if (modelClass.isAssignableFrom(ProfielOutletItemListViewModel::class.java)) {
            return ProfielOutletItemListViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
