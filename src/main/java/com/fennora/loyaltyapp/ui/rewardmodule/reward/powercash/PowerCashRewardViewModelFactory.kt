/*
 * Makes PowerCashRewardViewModel for a ViewModelProvider, since its constructor takes a Context;
 * the Context comes from this factory.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.reward.powercash

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PowerCashRewardViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PowerCashRewardViewModel::class.java)) {
            return PowerCashRewardViewModel(context) as T
        }
        // Any class other than PowerCashRewardViewModel or its supertypes is rejected here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
