package com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.addpertaminaitem

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates AddPertaminaItemViewModel with this factory's Context when a ViewModelProvider asks for
 * it. Any other class throws an IllegalArgumentException.
 */
class AddPertaminaItemViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True for AddPertaminaItemViewModel and any supertype of it.
        if (modelClass.isAssignableFrom(AddPertaminaItemViewModel::class.java)) {
            return AddPertaminaItemViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
