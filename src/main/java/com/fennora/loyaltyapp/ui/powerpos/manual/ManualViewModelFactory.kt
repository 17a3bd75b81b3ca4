/*
 * Gives ViewModelProvider a ManualViewModel made with the stored Context.
 */
package com.fennora.loyaltyapp.ui.powerpos.manual

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ManualViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True for ManualViewModel or its supertypes, so the cast to T holds; other classes throw.
        if (modelClass.isAssignableFrom(ManualViewModel::class.java)) {
            return ManualViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
