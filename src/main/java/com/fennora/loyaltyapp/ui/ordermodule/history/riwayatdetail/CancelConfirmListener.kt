/*
 * Confirm handler for a delivered-confirm bottom sheet: it asks the activity's view model to
 * cancel the held order, and does nothing when that order is null.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail

import com.fennora.loyaltyapp.retrofit.model.order.HistoryOrderModel

class CancelConfirmListener(
    private val item: HistoryOrderModel.Data?,
    private val activity: RiwayatDetailActivity
) : DeliveredConfirm.OnOptionCLickListener {
    override fun onConfirmClick() {
        item?.let {
            activity.viewModel.cancel(it.id)
        }
    }
}
