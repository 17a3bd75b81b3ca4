/*
 * Empty ViewModel; FaqsFragment obtains it but it holds no state.
 */
package com.fennora.loyaltyapp.ui.Faqs

import androidx.lifecycle.ViewModel

class FaqsViewModel : ViewModel()
