package com.fennora.loyaltyapp.ui.pos.servicedetail.scanitem

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds ScanPosViewModel with this Context on behalf of ViewModelProvider, since the default
 * factory needs a no-argument constructor.
 */
class ScanPosViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ScanPosViewModel::class.java)) {
            return ScanPosViewModel(context) as T
        }
        // Every class outside ScanPosViewModel's hierarchy is rejected here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
