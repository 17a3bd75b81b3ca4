/*
 * Request and reply shapes for point-of-sale carts. They cover bodies to create, add and update
 * catalogue products or free-entry calculator lines, a cart discount, and the cart list reply.
 */
package com.fennora.loyaltyapp.retrofit.model.posfeature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object CartModel {
    data class Result(val data: List<Data>)

    // name is set by the screens ("Keranjang n"), not read from the server
    @Parcelize
    data class Data(val id: String?, var name: String?) : Parcelable

    data class BodyCreate(val type: String)

    /**
     * cartId and productId are nullable, but requested, the quantity, is required.
     */
    data class BodyAdd(val cartId: String?, val productId: String?, val requested: Int)

    data class BodyUpdate(val id: String, val requested: Int)

    /**
     * A calculator line has no product id, so its name and price travel with it.
     */
    data class BodyAddCalculator(
        val cartId: String?,
        val productName: String,
        val requested: Int,
        val price: Int
    )

    data class BodyUpdateCalculator(
        val id: String,
        val productName: String,
        val requested: Int,
        val price: Int
    )

    /**
     * amount is a whole-number discount for the cart named by cartId.
     */
    data class Discount(val cartId: String?, val amount: Int)

    data class Error(val name: String, val message: String)
}
