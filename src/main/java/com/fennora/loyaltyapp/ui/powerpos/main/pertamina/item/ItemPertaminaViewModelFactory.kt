/*
 * Supplies ItemPertaminaViewModel, constructed with the factory's Context, to ViewModelProvider.
 */
package com.fennora.loyaltyapp.ui.powerpos.main.pertamina.item

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ItemPertaminaViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass must be ItemPertaminaViewModel or one of its supertypes for the cast to T to
        // fit; otherwise IllegalArgumentException is thrown.
        if (modelClass.isAssignableFrom(ItemPertaminaViewModel::class.java)) {
            return ItemPertaminaViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
