/*
 * Gives ViewModelProvider an ItemOutletViewModel built on the Context passed in.
 */
package com.fennora.loyaltyapp.ui.powerpos.main.outlet.item

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ItemOutletViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Holds for ItemOutletViewModel or its supertypes, so the cast to T matches; any other
        // class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ItemOutletViewModel::class.java)) {
            return ItemOutletViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
