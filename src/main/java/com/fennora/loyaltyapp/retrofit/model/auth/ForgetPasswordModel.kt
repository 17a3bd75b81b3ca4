/*
 * Groups the request body, success result and error shapes for a forgotten-password request sent
 * by phone number.
 */
package com.fennora.loyaltyapp.retrofit.model.auth

import com.fennora.loyaltyapp.retrofit.model.IError

object ForgetPasswordModel {
    data class Body(
        val phoneNumber: String
    )
    data class Result(
        val name: String,
        val message: String?,
        val code: Int,
        val status: Int
    )
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError
    data class ListError(
        val phoneNumber: List<String>,
        val outletId: List<String>
    )
}
