/*
 * Hands the given Context to PriorityProgramProductDetailViewModel when ViewModelProvider asks for
 * it. Any other requested class throws IllegalArgumentException.
 */
package com.fennora.loyaltyapp.ui.blitz.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fennora.loyaltyapp.ui.blitz.viewmodel.PriorityProgramProductDetailViewModel

class PriorityProgramProductDetailViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PriorityProgramProductDetailViewModel::class.java)) {
            // The unchecked cast holds because the check above proved T is this class or a
            // supertype of it.
            return PriorityProgramProductDetailViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
