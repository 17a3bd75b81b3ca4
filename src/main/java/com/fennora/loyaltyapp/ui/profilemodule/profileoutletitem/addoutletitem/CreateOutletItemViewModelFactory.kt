/*
 * Builds CreateOutletItemViewModel with this factory's Context for a ViewModelProvider. Any
 * unmatched class throws an IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.addoutletitem

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CreateOutletItemViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Matches CreateOutletItemViewModel and any of its supertypes.
        if (modelClass.isAssignableFrom(CreateOutletItemViewModel::class.java)) {
            return CreateOutletItemViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
