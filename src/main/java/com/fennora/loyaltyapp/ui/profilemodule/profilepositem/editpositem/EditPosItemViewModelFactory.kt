/*
 * Supplies EditPosItemViewModel, built with the factory's context, to ViewModelProvider; any other
 * class throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.editpositem

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EditPosItemViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // A request for a supertype such as ViewModel also matches.
        if (modelClass.isAssignableFrom(EditPosItemViewModel::class.java)) {
            return EditPosItemViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
