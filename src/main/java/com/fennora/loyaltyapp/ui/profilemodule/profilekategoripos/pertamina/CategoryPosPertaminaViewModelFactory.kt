/*
 * Creates CategoryPosPertaminaViewModel with the Context this factory was given.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilekategoripos.pertamina

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CategoryPosPertaminaViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True for CategoryPosPertaminaViewModel or one of its supertypes, so the cast to T fits;
        // other classes throw IllegalArgumentException.
        if (modelClass.isAssignableFrom(CategoryPosPertaminaViewModel::class.java)) {
            return CategoryPosPertaminaViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
