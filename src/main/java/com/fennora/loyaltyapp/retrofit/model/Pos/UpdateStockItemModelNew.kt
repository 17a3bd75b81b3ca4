/*
 * Same shape as UpdateStockItemModel, except the payload names its target by productId rather than
 * itemId.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import com.fennora.loyaltyapp.retrofit.model.IError

object UpdateStockItemModelNew {
    data class Body(val productId: String, val quantity: Int)

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    /**
     * Holds a string list for quantity only.
     */
    data class ListError(
        val quantity: List<String>
    )
}
