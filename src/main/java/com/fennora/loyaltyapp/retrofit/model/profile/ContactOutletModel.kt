/*
 * Groups the request and response shapes for a contact-person call: Body holds the two sent
 * values, while Result and Error are the two reply shapes.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

import com.fennora.loyaltyapp.retrofit.model.IError

object ContactOutletModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int
    )
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ): IError

    /**
     * Holds one message list per field, keyed by the same names as Body's contactPerson and type.
     */
    data class ListError(
        val contactPerson: List<String>,
        val type: List<String>
    )

    data class Body(
        val contactPerson: String?,
        val type: String)

    data class ErrorAr(
        val name: String,
        val message: String
    )
}
