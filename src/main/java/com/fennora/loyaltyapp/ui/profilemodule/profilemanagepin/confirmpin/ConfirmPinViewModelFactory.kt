/*
 * Builds ConfirmPinViewModel for a ViewModelProvider, handing it the Context this factory was made
 * with. Any request that ConfirmPinViewModel cannot satisfy throws instead of returning a
 * ViewModel.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.confirmpin

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ConfirmPinViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True when modelClass is ConfirmPinViewModel or one of its supertypes, so a request for
        // ViewModel itself is also answered with a ConfirmPinViewModel.
        if (modelClass.isAssignableFrom(ConfirmPinViewModel::class.java)) {
            return ConfirmPinViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
