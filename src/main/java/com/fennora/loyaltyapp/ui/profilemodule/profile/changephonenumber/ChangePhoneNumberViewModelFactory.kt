/*
 * Builds ChangePhoneNumberViewModel with the stored Context whenever ViewModelProvider asks for
 * it.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profile.changephonenumber

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChangePhoneNumberViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Passes for ChangePhoneNumberViewModel or one of its supertypes, so the cast to T fits;
        // any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ChangePhoneNumberViewModel::class.java)) {
            return ChangePhoneNumberViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
