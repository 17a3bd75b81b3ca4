/*
 * Body to pay a point-of-sale purchase by id, method and paid amount. The reply holds only a
 * status code, and Error follows IError.
 */
package com.fennora.loyaltyapp.retrofit.model.posfeature.history

import com.fennora.loyaltyapp.retrofit.model.IError

object HistoryPosPurchaseModel {
    data class Body(val purchaseId: String, val paymentMethod: String, val paidAmount: Double)

    data class Result(val status: Int)

    data class Error(
        override val name: String,
        override val message: String,
        override val data: Any?
    ) : IError
}
