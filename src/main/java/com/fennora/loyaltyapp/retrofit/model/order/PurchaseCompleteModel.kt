/*
 * Groups the data shapes for one call: a body with a purchase id and coordinates, a result, and
 * two error forms, of which only Error implements IError.
 */
package com.fennora.loyaltyapp.retrofit.model.order

import com.fennora.loyaltyapp.retrofit.model.IError

object PurchaseCompleteModel {
    data class Body(
        val purchaseId: String,
        val latitude: Double,
        val longitude: Double
    )

    data class Result(
        val name: String,
        val code: Int,
        val message: String,
        val status: Int
    )

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    /**
     * Holds the error strings for the purchaseId field. Error carries this as nullable data.
     */
    data class ListError(
        val purchaseId: List<String>
    )

    data class Error2(
        val name: String,
        val message: String
    )
}
