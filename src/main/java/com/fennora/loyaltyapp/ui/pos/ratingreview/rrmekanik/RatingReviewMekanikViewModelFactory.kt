/*
 * Makes RatingReviewMekanikViewModel from this factory's Context for ViewModelProvider.
 */
package com.fennora.loyaltyapp.ui.pos.ratingreview.rrmekanik

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RatingReviewMekanikViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RatingReviewMekanikViewModel::class.java)) {
            return RatingReviewMekanikViewModel(context) as T
        }
        // Thrown when the requested class is neither RatingReviewMekanikViewModel nor a supertype
        // of it.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
