/*
 * Supplies EditOutletImageViewModel, built with this factory's Context, to a ViewModelProvider.
 * Any unmatched class throws an IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.image

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EditOutletImageViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Matches EditOutletImageViewModel and its supertypes.
        if (modelClass.isAssignableFrom(EditOutletImageViewModel::class.java)) {
            return EditOutletImageViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
