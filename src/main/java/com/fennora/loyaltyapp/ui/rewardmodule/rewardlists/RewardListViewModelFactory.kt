/*
 * Supplies RewardListViewModel to a ViewModelProvider, giving each new instance the Context this
 * factory was built with.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.rewardlists

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RewardListViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Only this class or a supertype passes; otherwise the call throws.
        if (modelClass.isAssignableFrom(RewardListViewModel::class.java)) {
            return RewardListViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
