/*
 * Creates ScanPertaminaDetailViewModel on the Context it is given; ScanPertaminaDetailActivity
 * supplies a configured application context.
 */
package com.fennora.loyaltyapp.ui.powerpos.scandetail

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ScanPertaminaDetailViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Holds for ScanPertaminaDetailViewModel or a supertype, so the cast to T fits; other
        // classes throw.
        if (modelClass.isAssignableFrom(ScanPertaminaDetailViewModel::class.java)) {
            return ScanPertaminaDetailViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
