/*
 * Groups the data shapes for collecting points from a scanned QR code: Body or BodyWithoutVolume
 * carries the code and coordinates, Result wraps the returned Data, and Error or Error2 holds the
 * failure details.
 */
package com.fennora.loyaltyapp.retrofit.model.scan

object CollectPointModel {
    data class Result(
        val name: String,
        val code: Int,
        val message: String,
        val status: Int,
        val data: Data
    )
    data class Data(
        val isBonus: Boolean,
        val claimedPoint: Int,
        val currentPoint: Int
    )

    data class Body(
        val qrCode: String,
        val volume: Double?,
        val latitude: Double,
        val longitude: Double
    )
    data class BodyWithoutVolume(
        val qrCode: String,
        val latitude: Double,
        val longitude: Double
    )

    data class Error(
        val name: String,
        val message: String,
        val data: ListError
    )

    /**
     * Keeps a list of messages for each of qrCode, volume and latitude, with no entry for
     * longitude.
     */
    data class ListError(
        val qrCode: List<String>,
        val volume: List<String>,
        val latitude: List<String>
    )

    data class Error2(
        val name: String,
        val message: String
    )
}
