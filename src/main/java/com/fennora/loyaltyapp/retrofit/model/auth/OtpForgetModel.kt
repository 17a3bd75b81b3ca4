/*
 * Holds request and reply shapes for a phone-number verification-code exchange: Body is sent,
 * Result wraps Data, and Error carries per-field messages.
 */
package com.fennora.loyaltyapp.retrofit.model.auth

import com.fennora.loyaltyapp.retrofit.model.IError

object OtpForgetModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: Data
    )

    data class Data(
        val phoneNumber: String,
        val verificationCode: String
    )

    data class Body(
        val phoneNumber: String,
        val verificationCode: String
    )

    /**
     * data is nullable, so an error may arrive with no per-field lists.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ): IError

    data class ListError(
        val phoneNumber: List<String>,
        val verificationCode: List<String>
    )

}
