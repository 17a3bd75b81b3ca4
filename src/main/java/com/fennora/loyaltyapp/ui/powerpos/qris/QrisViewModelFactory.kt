/*
 * Builds QrisViewModel with the Context handed to this factory.
 */
package com.fennora.loyaltyapp.ui.powerpos.qris

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class QrisViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Holds for QrisViewModel or its supertypes, so the cast to T fits; other classes throw
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(QrisViewModel::class.java)) {
            return QrisViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
