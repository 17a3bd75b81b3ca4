/*
 * Closes the pay dialog and forwards the cash amount and payment type to the view model's
 * paymentService.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

import com.fennora.loyaltyapp.ui.financingmodule.addpinjaman.PayBottomDialog

class PaymentDialogCallback(
    private val payBottomDialog: PayBottomDialog,
    private val activity: ServiceActivityNew
) : (Int, String) -> Unit {
    override fun invoke(cashNow: Int, typeBayar: String) {
        payBottomDialog.dismiss()
        // The view model takes the type first and the amount second, the reverse of this
        // callback's parameter order.
        activity.viewModel.paymentService(typeBayar, cashNow)
    }

}
