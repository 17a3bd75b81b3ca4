/*
 * Closes the vehicle kilometer dialog, then passes the entered kilometer to the view model's
 * completeServiceMechanic.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

import com.fennora.loyaltyapp.ui.pos.servicedetail.vehiclekilometerdialog.VehicleKilometerDialog

class VehicleKilometerCallback(
    private val vehicleKilometerDialog: VehicleKilometerDialog,
    private val activity: ServiceActivityNew
) : (Int) -> Unit {
    override fun invoke(kilometer: Int) {
        vehicleKilometerDialog.dismiss()
        // The dialog is already dismissed by the time this call runs.
        activity.viewModel.completeServiceMechanic(kilometer)
    }

}
