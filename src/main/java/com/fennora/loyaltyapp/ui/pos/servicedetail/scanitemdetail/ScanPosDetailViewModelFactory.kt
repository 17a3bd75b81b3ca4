package com.fennora.loyaltyapp.ui.pos.servicedetail.scanitemdetail

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Gives ViewModelProvider a way to build ScanPosDetailViewModel with the Context passed to this
 * factory instead of a no-argument constructor.
 */
class ScanPosDetailViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ScanPosDetailViewModel::class.java)) {
            return ScanPosDetailViewModel(context) as T
        }
        // A request for an unrelated ViewModel class fails here with IllegalArgumentException.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
