/*
 * Creates ScanQrViewModel from the stored context for ViewModelProvider, which calls create only
 * when its store has no instance yet; other classes throw IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.promomodule.scanqr

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ScanQrViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ScanQrViewModel::class.java)) {
            return ScanQrViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
