/*
 * Describes the request that sends a phone number and code together with a Firebase token, plus
 * the error reply for it.
 */
package com.fennora.loyaltyapp.retrofit.model.auth

import com.fennora.loyaltyapp.retrofit.model.IError

object OtpVerifyModel {
    data class Body(
        val phoneNumber : String,
        val code : String,
        val firebaseToken : String
    )

    /**
     * The data field is nullable; when present it carries per-field message lists.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    data class ListError(
        val phoneNumber : List<String>,
        val code : List<String>,
        val firebaseToken : List<String>
    )
}
