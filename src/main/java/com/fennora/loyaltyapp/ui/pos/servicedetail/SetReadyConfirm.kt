/*
 * On confirmation, asks the activity's view model to mark the service ready, passing no arguments.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

import com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail.DeliveredConfirm

class SetReadyConfirm(private val activity: ServiceActivityNew) : DeliveredConfirm.OnOptionCLickListener {
    override fun onConfirmClick() {
        activity.viewModel.setReady()
    }
}
