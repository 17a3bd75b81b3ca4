/*
 * Supplies PhoneCheckViewModel, made with this factory's Context, to ViewModelProvider.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.PhoneCheck

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PhoneCheckViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Matches PhoneCheckViewModel or a supertype; every other class reaches the exception.
        if (modelClass.isAssignableFrom(PhoneCheckViewModel::class.java)) {
            return PhoneCheckViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
