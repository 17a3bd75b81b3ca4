/*
 * Builds this package's PromoListViewModel from the stored context, and ViewModelProvider calls it
 * only when its store holds no instance yet; a request for any unrelated class throws
 * IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.promomodule.promogroup

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PromoViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PromoListViewModel::class.java)) {
            return PromoListViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
