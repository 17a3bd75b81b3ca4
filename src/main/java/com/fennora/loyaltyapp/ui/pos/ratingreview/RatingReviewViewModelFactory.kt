/*
 * Creates RatingReviewViewModel with the held Context when ViewModelProvider needs one.
 */
package com.fennora.loyaltyapp.ui.pos.ratingreview

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RatingReviewViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Passes for RatingReviewViewModel and supertypes such as ViewModel.
        if (modelClass.isAssignableFrom(RatingReviewViewModel::class.java)) {
            return RatingReviewViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
