/*
 * Makes AddInfoVehicleViewModel for ViewModelProvider and passes it the Context given to this
 * factory.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.addvehicle2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AddInfoVehicleViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Passes for AddInfoVehicleViewModel or one of its supertypes; other classes throw below.
        if (modelClass.isAssignableFrom(AddInfoVehicleViewModel::class.java)) {
            return AddInfoVehicleViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
