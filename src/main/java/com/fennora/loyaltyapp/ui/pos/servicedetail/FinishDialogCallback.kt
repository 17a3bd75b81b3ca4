/*
 * Closes the finish dialog, sends the paid amount to the view model's payment, then records it on
 * the activity.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

import com.fennora.loyaltyapp.ui.pos.servicedetail.setfinishdialog.FinishDialog

class FinishDialogCallback(
    private val finishDialog: FinishDialog,
    private val activity: ServiceActivityNew
) : (Int) -> Unit {
    override fun invoke(paid: Int) {
        finishDialog.dismiss()
        activity.viewModel.payment(paid)
        // This runs after the payment call, so paidAmount holds the most recently confirmed value.
        activity.paidAmount = paid
    }

}
