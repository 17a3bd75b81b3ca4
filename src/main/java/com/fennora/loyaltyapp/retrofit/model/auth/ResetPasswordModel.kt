/*
 * Groups the request, result and error shapes for resetting a password with a phone number, code
 * and new password; Error.data may be null.
 */
package com.fennora.loyaltyapp.retrofit.model.auth

import com.fennora.loyaltyapp.retrofit.model.IError

object ResetPasswordModel {

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val message: String
    )

    data class Body(
        val phoneNumber: String,
        val code: String,
        val newPassword: String
    )

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    /**
     * Holds one list of messages for each Body field, under the same field names.
     */
    data class ListError(
        val phoneNumber: List<String>,
        val code: List<String>,
        val newPassword: List<String>
    )
}
