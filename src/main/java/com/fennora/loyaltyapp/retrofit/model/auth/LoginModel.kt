/*
 * Groups the data classes for a phone-and-password login: Body holds the credentials and a
 * Firebase token, Result wraps the reply's status codes around a Data record, and Error implements
 * IError with per-field message lists in ListError. The classes hold no logic and share no state.
 */
package com.fennora.loyaltyapp.retrofit.model.auth

import com.fennora.loyaltyapp.retrofit.model.IError

object LoginModel {
    data class Result(
        val message: String,
        val name: String,
        val code: Int,
        val status: Int,
        val data: Data
    )

    /**
     * device is nullable here, so a reply may carry no access token and callers must null-check
     * it.
     */
    data class Data(
        val name: String,
        val phoneNumber: String,
        val email: String,
        val status: String,
        val verified: Int,
        val outletId: String,
        val outletName: String,
        val territoryId: String,
        val territoryName: String,
        val distributorId: String,
        val distributorName: String,
        val identityCardNumber: String,
        val type: String,
        val birthDate: String,
        val outletLatitude: Double,
        val outletLongitude: Double,
        val device: Device?
    )

    data class Device(
        val accessToken: String,
        val status: String,
    )

    /**
     * Unlike Data, verified is a String here and device is required.
     */
    data class Profile(
        val name: String,
        val phoneNumber: String,
        val email: String,
        val status: String,
        val verified: String,
        val device: Device
    )

    data class Body(
        val phoneNumber: String,
        val password: String,
        val firebaseToken: String
    )

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    data class ErrorAr(
        val name: String,
        val message: String
    )

    /**
     * Each list holds the messages for one input field; phoneNumber and password match Body's
     * field names.
     */
    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )
}
