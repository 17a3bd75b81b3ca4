/*
 * On confirmation, asks the activity's view model to assign mechanics; the listener holds no state
 * beyond the activity.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

import com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail.DeliveredConfirm

class AssignMechanicsConfirm(private val activity: ServiceActivityNew) :
    DeliveredConfirm.OnOptionCLickListener {
    override fun onConfirmClick() {
        activity.viewModel.assignMechanics()
    }
}
