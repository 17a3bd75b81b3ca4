/*
 * Supplies FormAddPhoneNumberViewModel, built with this factory's Context, to a ViewModelProvider.
 * Any class it cannot satisfy throws an IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutlet.editoutlet.contact.AddPhoneNumberForm

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FormAddphoneNumberViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Also true for supertypes of FormAddPhoneNumberViewModel, because the check runs from
        // modelClass towards that class.
        if (modelClass.isAssignableFrom(FormAddPhoneNumberViewModel::class.java)) {
            return FormAddPhoneNumberViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
