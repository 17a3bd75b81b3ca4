/*
 * Builds RewardDetailViewModel for a ViewModelProvider from the Context passed to this factory.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.rewarddetail

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RewardDetailViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Holds for RewardDetailViewModel and its supertypes, which makes the cast to T below
        // correct.
        if (modelClass.isAssignableFrom(RewardDetailViewModel::class.java)) {
            return RewardDetailViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
