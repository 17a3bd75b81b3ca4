/*
 * Creates DetailViewModel for a ViewModelProvider, passing the Context stored here into its
 * constructor.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.historydetail

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DetailViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    /**
     * The isAssignableFrom test below keeps this cast correct, since T must then be
     * DetailViewModel or a supertype of it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DetailViewModel::class.java)) {
            return DetailViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
