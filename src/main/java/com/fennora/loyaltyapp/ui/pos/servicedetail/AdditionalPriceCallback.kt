/*
 * Receives the kilometer, price and description entered in the additional-price dialog, closes
 * that dialog, then forwards the three values to the view model to complete the transaction.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

import com.fennora.loyaltyapp.ui.pos.servicedetail.setaddtionalpricedialog.AdditionalPriceDialog

class AdditionalPriceCallback(
    private val additionalPriceDialog: AdditionalPriceDialog,
    private val activity: ServiceActivityNew
) : (Int, Int, String) -> Unit {
    override fun invoke(
        kilometer: Int,
        price: Int,
        description: String
    ) {
        additionalPriceDialog.dismiss()
        // Argument order must match the dialog's (kilometer, price, description) callback.
        activity.viewModel.completeTransactionNew(kilometer,price,description)
    }

}
