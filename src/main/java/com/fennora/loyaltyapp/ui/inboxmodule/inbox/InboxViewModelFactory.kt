/*
 * Lets ViewModelProvider build InboxViewModel, which needs the Context given to this factory.
 */
package com.fennora.loyaltyapp.ui.inboxmodule.inbox

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InboxViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Passes for InboxViewModel and its supertypes; the unchecked cast below relies on this
        // test.
        if (modelClass.isAssignableFrom(InboxViewModel::class.java)) {
            return InboxViewModel(context) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
