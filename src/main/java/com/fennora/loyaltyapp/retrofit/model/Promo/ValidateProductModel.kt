/*
 * Request body checking one scanned code and volume for a voucher at a position, and the product
 * it resolves to.
 */
package com.fennora.loyaltyapp.retrofit.model.Promo

object ValidateProductModel {
    data class Body(
        val voucherId: String,
        val latitude: Double,
        val longitude: Double,
        val qrCode: String,
        val volume: Double,
        val token: String
    )

    data class Result(val data: Product)

    data class Product(val productId: String, val productName: String?)
}
