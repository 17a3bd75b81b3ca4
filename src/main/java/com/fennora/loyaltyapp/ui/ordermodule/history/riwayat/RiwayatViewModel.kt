/*
 * Declares an empty view model holding no state or behaviour.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayat

import androidx.lifecycle.ViewModel

class RiwayatViewModel : ViewModel()
