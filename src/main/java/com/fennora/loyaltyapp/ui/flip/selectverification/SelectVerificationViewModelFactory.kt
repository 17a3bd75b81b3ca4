/*
 * Builds a new SelectVerificationFlipViewModel from the stored context whenever ViewModelProvider
 * asks for that class or a supertype of it; every other requested class throws an
 * IllegalArgumentException instead.
 */
package com.fennora.loyaltyapp.ui.flip.selectverification

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SelectVerificationViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SelectVerificationFlipViewModel::class.java)) {
            return SelectVerificationFlipViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
