/*
 * Gives ViewModelProvider a ProfileEditViewModel made with the stored Context.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileedit

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProfileEditViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Holds for ProfileEditViewModel or its supertypes, so the new instance fits T; any other
        // class throws.
        if (modelClass.isAssignableFrom(ProfileEditViewModel::class.java)) {
            return ProfileEditViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
