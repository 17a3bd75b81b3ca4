/*
 * Holds the request body naming an item id and a quantity.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

object AddItemStockModel {
    data class Body(val quantity: Int, val itemId: String)
}
