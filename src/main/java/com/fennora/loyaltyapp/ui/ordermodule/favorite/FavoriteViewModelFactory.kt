/*
 * Provides FavoriteViewModel, built with the held Context, to ViewModelProvider.
 */
package com.fennora.loyaltyapp.ui.ordermodule.favorite

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FavoriteViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // A request for ViewModel itself also passes and gets a FavoriteViewModel; unrelated
        // classes fall through and throw.
        if (modelClass.isAssignableFrom(FavoriteViewModel::class.java)) {
            return FavoriteViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
