/*
 * Builds ItemDetailViewModel from the held Context when a ViewModelProvider asks for it; a request
 * for any other class throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.powerpos.itemdetail

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ItemDetailViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This also accepts a request for a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(ItemDetailViewModel::class.java)) {
            return ItemDetailViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
