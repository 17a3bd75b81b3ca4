/*
 * Request and error-response shapes for submitting the verification code sent to a phone number
 * during login.
 */
package com.fennora.loyaltyapp.retrofit.model.auth

import com.fennora.loyaltyapp.retrofit.model.IError

object OtpVerifyLoginModel{
    // Body REQUEST
    data class Body(
        val phoneNumber : String,
        val verificationCode : String
    )

    // Error RESPONSE
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    /**
     * Each list holds validation messages for the request field of the same name in Body.
     */
    data class ListError(
        val phoneNumber : List<String>,
        val verificationCode : List<String>
    )
}
