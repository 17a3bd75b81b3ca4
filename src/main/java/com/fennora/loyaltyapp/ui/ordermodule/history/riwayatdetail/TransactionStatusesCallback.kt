/*
 * A no-op handler for transaction-status entries: invoking it with any status has no effect.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail

import com.fennora.loyaltyapp.retrofit.model.order.HistoryDetailModel

object TransactionStatusesCallback : (HistoryDetailModel.TransactionStatuses) -> Unit {
    override fun invoke(p1: HistoryDetailModel.TransactionStatuses) {

    }

}
