/*
 * Data shapes for a scan exchange: Body sends a scanned QR code with latitude and longitude,
 * Result wraps a name, code and status around one Data record, and Error or ErrorAr describe a
 * failed call. Data nests the person, their location and position, and two passport records; the
 * classes hold values only and carry no logic.
 */
package com.fennora.loyaltyapp.retrofit.model.scan

object ScanModel {
    /**
     * Code and status are plain integers whose meanings are not fixed here.
     */
    data class Result (
        val name: String,
        val code: Int,
        val status: Int,
        val data: Data
    )

    data class Data(
        val personnel: Personal,
        val location: Location,
        val position: Position,
        val passportStatus: PassportStatus,
        val passportInformation: PassportInformation,
    )

    /**
     * Reached from Data through the field personnel; all dates stay as strings and are never
     * parsed here.
     */
    data class Personal(
        val id : String,
        val imageSource: String,
        val number: String,
        val identityCardNumber: String,
        val name : String,
        val gender: String,
        val religion : String,
        val address : String,
        val currentAddress: String,
        val email: String,
        val birthPlace: String,
        val birthDate : String,
        val joinDate: String,
        val description: String,
        val status: String,
        val emergencyContacts : EmergencyContacts
    )

    data class EmergencyContacts(
        val name: String,
        val relation: String,
        val phoneNumber : String
    )

    data class Location(
        val id: String,
        val area : String,
        val code : String,
        val name : String,
        val address: String,
        val description : String,
        val status : String
    )

    data class Position(
        val id : String,
        val name : String,
        val description : String,
        val status : String
    )

    /**
     * Besides the overall beginFrom to validUntil range, each ProhibitedLocation carries its own
     * start and end strings.
     */
    data class PassportStatus(
        val color : String,
        val status : String,
        val prohibitedLocations : List<ProhibitedLocation>,
        val reason : String,
        val beginFrom : String,
        val validUntil: String
    )

    data class ProhibitedLocation(
        val locationName : String,
        val startFrom : String,
        val endAt : String,
        val notes : String
    )

    /**
     * isExpired is stored as given and not derived from validUntil here.
     */
    data class PassportInformation(
        val type : String,
        val color : String,
        val validUntil : String,
        val isExpired : Boolean
    )

    data class Body(
        val qrCode: String,
        val latitude: Double,
        val longitude: Double
    )

    data class Error(
        val name : String,
        val message : String,
        val data: ListError
    )

    /**
     * Same name and message as Error, but without the per-field ListError.
     */
    data class ErrorAr(
        val name : String,
        val message : String
    )

    /**
     * Each list has the name of a Body field, so its strings pair with qrCode, latitude or
     * longitude.
     */
    data class ListError(
        val qrCode : List<String>,
        val latitude: List<String>,
        val longitude: List<String>
    )

}
