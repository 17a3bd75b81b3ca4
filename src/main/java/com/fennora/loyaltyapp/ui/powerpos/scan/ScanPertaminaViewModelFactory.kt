/*
 * Supplies ScanPertaminaViewModel built on the stored Context to ViewModelProvider.
 */
package com.fennora.loyaltyapp.ui.powerpos.scan

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ScanPertaminaViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts ScanPertaminaViewModel or a supertype of it, so the new instance can be cast to
        // T; any other class throws.
        if (modelClass.isAssignableFrom(ScanPertaminaViewModel::class.java)) {
            return ScanPertaminaViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
