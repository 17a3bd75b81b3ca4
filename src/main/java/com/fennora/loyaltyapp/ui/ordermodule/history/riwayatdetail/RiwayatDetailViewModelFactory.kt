/*
 * Supplies RiwayatDetailViewModel, made with the given Context, to ViewModelProvider.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RiwayatDetailViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Also true for supertypes such as ViewModel. The cast is unchecked, so this test is its
        // only guard.
        if (modelClass.isAssignableFrom(RiwayatDetailViewModel::class.java)) {
            return RiwayatDetailViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
