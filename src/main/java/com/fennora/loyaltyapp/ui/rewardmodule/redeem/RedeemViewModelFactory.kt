package com.fennora.loyaltyapp.ui.rewardmodule.redeem

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds RedeemViewModel with this factory's Context for a ViewModelProvider; the same Context
 * goes to every instance it creates.
 */
class RedeemViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RedeemViewModel::class.java)) {
            return RedeemViewModel(context) as T
        }
        // Requests for unrelated classes end here instead of returning null.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
