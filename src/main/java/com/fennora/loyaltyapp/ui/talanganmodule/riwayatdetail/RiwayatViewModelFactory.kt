/*
 * Makes the detail screen's RiwayatViewModel from the Context it holds; RiwayatActivity passes its
 * applicationContext. Any class outside RiwayatViewModel's type line throws
 * IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.riwayatdetail

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RiwayatViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RiwayatViewModel::class.java)) {
            return RiwayatViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
