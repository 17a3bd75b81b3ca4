/*
 * A ViewModel with no state or behavior of its own.
 */
package com.fennora.loyaltyapp.ui.history

import androidx.lifecycle.ViewModel

class RiwayatViewModel : ViewModel()
