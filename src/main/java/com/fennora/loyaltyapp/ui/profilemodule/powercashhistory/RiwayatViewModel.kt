/*
 * Declares an empty ViewModel with no state or behaviour.
 */
package com.fennora.loyaltyapp.ui.profilemodule.powercashhistory

import androidx.lifecycle.ViewModel

class RiwayatViewModel: ViewModel() {
}
