/*
 * Customer create request and reply. Body is sent, Data comes back with an id and nullable contact
 * fields, and Error carries per-field messages in ListError.
 */
package com.fennora.loyaltyapp.retrofit.model.posfeature

import com.fennora.loyaltyapp.retrofit.model.IError

object CustomerModel {
    data class Body(
        val name: String,
        val phoneNumber: String,
        val email: String,
        val address: String
    )

    data class Result(val data: Data)

    data class Data(
        val id: String,
        val name: String?,
        val phoneNumber: String?,
        val email: String?,
        val address: String?
    )

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    /**
     * Each list holds the messages for the matching field of Body, and each is non-null in type.
     */
    data class ListError(
        val phoneNumber: List<String>,
        val name: List<String>,
        val email: List<String>
    )
}
