/*
 * Gives ViewModelProvider a BankViewModel built on the stored Context.
 */
package com.fennora.loyaltyapp.ui.profilemodule.bank

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BankViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True for BankViewModel or a supertype, so the cast to T holds; other classes throw.
        if (modelClass.isAssignableFrom(BankViewModel::class.java)) {
            return BankViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
