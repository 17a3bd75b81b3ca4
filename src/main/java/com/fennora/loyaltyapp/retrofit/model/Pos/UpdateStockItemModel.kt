/*
 * Pairs an item id and integer quantity payload with an IError type for failures.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import com.fennora.loyaltyapp.retrofit.model.IError

object UpdateStockItemModel {
    data class Body(val itemId: String, val quantity: Int)

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    /**
     * Only quantity gets a string list; itemId has none here.
     */
    data class ListError(
        val quantity: List<String>
    )
}
