/*
 * Request body for a scanned code tied to a purchase, with volume and position, plus the reply and
 * an error whose data lists messages per rejected field.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

object CodeScanModel {
    data class Body(
        val purchaseId: String,
        val purchaseProductCodeId: String?,
        val identifier: String,
        val volume: Double,
        val latitude: Double,
        val longitude: Double
    )

    data class Result(val status: Int, val message: String?)

    data class Error(val name: String, val message: String, val data: ListError)

    data class ListError(
        val purchaseProductCodeId: List<String>,
        val volume: List<String>,
        val latitude: List<String>
    )
}
