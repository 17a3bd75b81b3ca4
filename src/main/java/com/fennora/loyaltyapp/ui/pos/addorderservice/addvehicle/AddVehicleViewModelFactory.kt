/*
 * Creates AddVehicleViewModel with the stored Context whenever ViewModelProvider requests it.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.addvehicle

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AddVehicleViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AddVehicleViewModel::class.java)) {
            return AddVehicleViewModel(context) as T
        }
        // Any class that AddVehicleViewModel isn't assignable to ends here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
