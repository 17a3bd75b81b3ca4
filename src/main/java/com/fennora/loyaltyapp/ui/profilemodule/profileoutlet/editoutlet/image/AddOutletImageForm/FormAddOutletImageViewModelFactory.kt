/*
 * Builds FormAddOutletImageViewModel with this factory's Context when a ViewModelProvider asks for
 * it. Any other class throws an IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.image.AddOutletImageForm

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FormAddOutletImageViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True for FormAddOutletImageViewModel and for any supertype of it.
        if (modelClass.isAssignableFrom(FormAddOutletImageViewModel::class.java)) {
            return FormAddOutletImageViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
