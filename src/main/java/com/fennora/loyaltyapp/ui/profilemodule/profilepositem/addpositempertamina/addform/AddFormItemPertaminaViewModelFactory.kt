/*
 * Creates the add-form view model for master products, passing the stored context; any other class
 * throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilepositem.addpositempertamina.addform

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AddFormItemPertaminaViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom succeeds for the view model and for its supertypes, ViewModel included.
        if (modelClass.isAssignableFrom(AddFormItemPertaminaViewModel::class.java)) {
            return AddFormItemPertaminaViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
