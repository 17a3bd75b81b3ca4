/*
 * Holds request and reply shapes for confirming a new phone number with a code: Result has no
 * payload, and Error lists messages for each Body field.
 */
package com.fennora.loyaltyapp.retrofit.model.auth

import com.fennora.loyaltyapp.retrofit.model.IError

object OtpVerifyChangePhoneNumberModel {
    data class Result(
        val name: String,
        val message: String,
        val code: Int,
        val status: Int
    )

    data class Body(
        val newPhoneNumber: String,
        val code: String
    )

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ): IError

    /**
     * Unlike Error, this shape has only name and message, with no per-field lists.
     */
    data class ErrorAr(
        val name: String,
        val message: String
    )

    data class ListError(
        val newPhoneNumber: List<String>,
        val code: List<String>
    )
}
