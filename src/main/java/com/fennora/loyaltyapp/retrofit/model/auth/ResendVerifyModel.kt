/*
 * Groups the request, result and error shapes for resending verification to a phone number;
 * Error.data may be null, or else lists messages under phoneNumber.
 */
package com.fennora.loyaltyapp.retrofit.model.auth

import com.fennora.loyaltyapp.retrofit.model.IError

object ResendVerifyModel {

    data class Body(
        val phoneNumber: String
    )

    data class Result (
        val name: String,
        val code: Int,
        val message: String
    )

    data class Error(
        override val name: String,
        override val message : String,
        override val data: ListError?
    ) : IError

    data class ListError(
        val phoneNumber: List<String>
    )
}
