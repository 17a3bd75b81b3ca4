/*
 * Builds the view model for the update and delete outlet item screen, passing it the context given
 * to the factory; a request for any other class throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profileoutletitem.updatedeleteoutletitem

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class UpdateDeleteOutletItemViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also succeeds when the requested class is a supertype, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(UpdateDeleteOutletItemViewModel::class.java)) {
            return UpdateDeleteOutletItemViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
