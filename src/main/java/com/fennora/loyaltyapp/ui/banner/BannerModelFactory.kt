package com.fennora.loyaltyapp.ui.banner

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies BannerViewModel with its Context when ViewModelProvider asks for it. Any other
 * requested class throws IllegalArgumentException.
 */
class BannerModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BannerViewModel::class.java)) {
            return BannerViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
