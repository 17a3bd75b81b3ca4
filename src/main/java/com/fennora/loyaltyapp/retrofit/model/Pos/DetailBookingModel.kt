/*
 * Wraps a booking-detail response whose payload reuses BookingModelNew.Data.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

object DetailBookingModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: BookingModelNew.Data,
    )
}
