/*
 * Builds CategoryPosOutletViewModel from the factory's Context for ViewModelProvider.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilekategoripos.outlet

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CategoryPosOutletViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts CategoryPosOutletViewModel or a supertype of it, so casting to T holds; anything
        // else ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(CategoryPosOutletViewModel::class.java)) {
            return CategoryPosOutletViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
