/*
 * Creates ChatServiceViewModel from the stored Context when ViewModelProvider asks for it.
 */
package com.fennora.loyaltyapp.ui.pos.chatservice

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChatServiceViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // True for ChatServiceViewModel and its supertypes; the unchecked cast relies on this
        // check.
        if (modelClass.isAssignableFrom(ChatServiceViewModel::class.java)) {
            return ChatServiceViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
