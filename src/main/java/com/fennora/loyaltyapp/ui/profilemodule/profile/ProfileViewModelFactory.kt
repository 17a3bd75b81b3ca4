/*
 * Supplies ProfileViewModel built on the factory's Context to ViewModelProvider.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profile

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProfileViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True for ProfileViewModel or a supertype of it, so the cast to T holds; other requested
        // classes throw.
        if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            return ProfileViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
