/*
 * Creates VerifyChangePhoneNumberViewModel on the Context handed to this factory, for
 * ViewModelProvider.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profile.verifychangephonenumber

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class VerifyChangePhoneNumberViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass must be VerifyChangePhoneNumberViewModel or a supertype of it for the
        // unchecked cast to T to hold; other classes throw IllegalArgumentException.
        if (modelClass.isAssignableFrom(VerifyChangePhoneNumberViewModel::class.java)) {
            return VerifyChangePhoneNumberViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
