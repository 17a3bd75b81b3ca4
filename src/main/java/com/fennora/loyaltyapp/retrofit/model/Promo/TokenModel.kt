/*
 * Holds the request body, the success result (which repeats the app key and secret alongside a
 * token) and the error shapes for one call, nested so callers write TokenModel.Body and similar.
 */
package com.fennora.loyaltyapp.retrofit.model.Promo

import com.fennora.loyaltyapp.retrofit.model.IError

object TokenModel {
    data class Body(
        val appKey: String,
        val appSecret: String
    )

    data class Result(
        val appKey: String,
        val appSecret: String,
        val token: String
    )

    /**
     * Fulfils IError; data is nullable, so field-level errors may be absent.
     */
    data class Error(

        override val name: String,
        override val message: String,
        override val data: ListError?

    ) : IError

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

    /**
     * Unlike Error, this has no IError contract and no field lists.
     */
    data class ErrorAr(
        val name: String,
        val message: String
    )

}
