/*
 * Creates AddDetailViewModel with the Context given here, for a request of that class or a
 * supertype. Any other class throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.profilemodule.upgradeakun

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AddDetailViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AddDetailViewModel::class.java)) {
            return AddDetailViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
