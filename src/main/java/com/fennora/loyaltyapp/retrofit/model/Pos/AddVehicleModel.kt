/*
 * Holds the data shapes for adding a vehicle. Body carries the vehicle fields to submit, Result
 * and Data hold returned fields, and Error implements IError with an optional ListError of
 * messages per field.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import com.fennora.loyaltyapp.retrofit.model.IError

object AddVehicleModel {
    /**
     * vehicleLicensePlateNumber, year and kilometer are Int, so a plate number loses any leading
     * zeros.
     */
    data class Body (
        val customerId: String,
        val vehicleModelId: String,
        val vehicleAreaCodeId: String,
        val vehicleLicensePlateNumber: Int,
        val vehicleLicensePlateSuffix: String,
        val vehicleLicensePlateColor: String,
        val year: Int,
        val kilometer: Int,
        val fuel: String,
        val color: String,
        val productId: String,
    )

    data class Result (
        val name: String,
        val code: Int,
        val status: Int,
    )

    data class Data (
        val id: String,
        val name: String,
        val phoneNumber: String,
        val email: String,
        val verified: Int,
        val status: String,
    )

    /**
     * data is nullable, so code reading an Error must handle one with no per-field detail.
     */
    data class Error (
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    /**
     * Each property holds a list of messages for one field; vehicleFuel and vehicleNumber do not
     * match Body's property names.
     */
    data class ListError (
        val customerId: List<String>,
        val vehicleModelId: List<String>,
        val kilometer: List<String>,
        val vehicleFuel: List<String>,
        val vehicleNumber: List<String>,
        val color: List<String>,
    )
}
