/*
 * Gives ViewModelProvider a TaghianViewModel created with the stored Context. If TaghianViewModel
 * cannot be assigned to the requested class, IllegalArgumentException is thrown.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.tagihan

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TagihanViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TaghianViewModel::class.java)) {
            return TaghianViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
