/*
 * On confirmation, calls the activity's openBottomArrival rather than calling the view model
 * itself.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

import com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail.DeliveredConfirm

class ArrivalConfirm(private val activity: ServiceActivityNew) :
    DeliveredConfirm.OnOptionCLickListener {
    override fun onConfirmClick() {
        activity.openBottomArrival()
    }
}
