/*
 * Holds the request and response shapes for validating a booking; both sides carry nullable
 * outletItems and pertaminaItems lists of ItemModel.Data.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

object ValidateBookingModel {
    /**
     * simulation defaults to false, so callers that omit it send false.
     */
    data class Body(
        val simulation: Boolean = false,
        val serviceId: String,
        val outletItems: List<ItemModel.Data>?,
        val pertaminaItems: List<ItemModel.Data>?,
        val vehicleProblem: String
    )

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: ValidateBookingModel.Data
    )

    data class Data(
        val outletItems: List<ItemModel.Data>?,
        val pertaminaItems: List<ItemModel.Data>?
    )
}
