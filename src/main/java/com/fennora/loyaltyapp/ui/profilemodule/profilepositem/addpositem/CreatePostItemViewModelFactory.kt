/*
 * Hands ViewModelProvider a CreatePosItemViewModel built with the stored context; requests for
 * other classes throw IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositem

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CreatePostItemViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Requests for a supertype such as ViewModel also take this branch.
        if (modelClass.isAssignableFrom(CreatePosItemViewModel::class.java)) {
            return CreatePosItemViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
