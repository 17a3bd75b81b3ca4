/*
 * Groups the request body, success result and error shapes for changing a phone number, which also
 * sends the password.
 */
package com.fennora.loyaltyapp.retrofit.model.auth

import com.fennora.loyaltyapp.retrofit.model.IError

object ChangePhoneNumberModel {
    data class Body(
        val newPhoneNumber : String,
        val password: String
    )
    data class Result(
        val name: String,
        val code: Int,
        val status: Int
    )
    /**
     * Implements IError; data is nullable, so callers must check it before reading the per-field
     * message lists.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError
    data class ListError(
        val newPhoneNumber: List<String>,
        val password: List<String>,
        val phoneNumber: List<String>
    )

    data class ErrorAr(
        val name: String,
        val message: String
    )
}
