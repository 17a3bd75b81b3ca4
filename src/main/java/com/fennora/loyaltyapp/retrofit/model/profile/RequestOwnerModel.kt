/*
 * Holds the response shapes for one request: Result on success, and Error or ErrorAr on failure,
 * where only Error carries per-field messages.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

import com.fennora.loyaltyapp.retrofit.model.IError

object RequestOwnerModel {

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
    )

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

    /**
     * data is nullable so an error without per-field messages still fits this type.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    data class ErrorAr(
        val name: String,
        val message: String,
    )
}
