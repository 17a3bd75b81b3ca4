/*
 * Provides RewardViewModel to a ViewModelProvider, constructing it with the Context kept in this
 * factory.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.reward

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RewardViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Also true when ViewModel itself is requested, since it is a supertype of
        // RewardViewModel.
        if (modelClass.isAssignableFrom(RewardViewModel::class.java)) {
            return RewardViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
