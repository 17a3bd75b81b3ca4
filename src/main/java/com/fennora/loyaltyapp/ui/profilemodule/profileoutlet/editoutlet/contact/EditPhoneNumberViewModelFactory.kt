package com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.contact

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Provides EditPhoneNumberViewModel, built with this factory's Context, for a ViewModelProvider.
 * Any other requested class throws an IllegalArgumentException.
 */
class EditPhoneNumberViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts EditPhoneNumberViewModel or any supertype of it as modelClass.
        if (modelClass.isAssignableFrom(EditPhoneNumberViewModel::class.java)) {
            return EditPhoneNumberViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
