/*
 * Confirming does the same as ArrivalConfirm: it only calls the activity's openBottomArrival and
 * changes no view-model state.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

import com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail.DeliveredConfirm

class ArrivalConfirmSecond(private val activity: ServiceActivityNew) :
    DeliveredConfirm.OnOptionCLickListener {
    override fun onConfirmClick() {
        activity.openBottomArrival()
    }
}
