/*
 * When the user confirms, asks the activity's view model to accept the service, passing false and
 * two empty strings.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

import com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail.DeliveredConfirm

class AcceptServiceConfirm(private val activity: ServiceActivityNew) :
    DeliveredConfirm.OnOptionCLickListener {
    override fun onConfirmClick() {
        activity.viewModel.acceptService(false, "","")
    }
}
