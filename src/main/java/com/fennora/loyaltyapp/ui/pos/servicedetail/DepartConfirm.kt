/*
 * On confirmation, calls the activity's openBottomDepart rather than updating the view model
 * directly.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

import com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail.DeliveredConfirm

class DepartConfirm(private val activity: ServiceActivityNew) :
    DeliveredConfirm.OnOptionCLickListener {
    override fun onConfirmClick() {
        activity.openBottomDepart()
    }
}
