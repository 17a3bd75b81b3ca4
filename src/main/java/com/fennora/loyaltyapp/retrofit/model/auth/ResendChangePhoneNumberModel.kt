/*
 * Shapes the request that resends a code to a new phone number, its success result and its error
 * reply.
 */
package com.fennora.loyaltyapp.retrofit.model.auth

import com.fennora.loyaltyapp.retrofit.model.IError

object ResendChangePhoneNumberModel {

    data class Body(
        val newPhoneNumber: String
    )

    /**
     * Success reply with a numeric code beside its name and message.
     */
    data class Result(
        val name : String,
        val code : Int,
        val message : String
    )

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    /**
     * Messages are listed under phoneNumber, while the request field is named newPhoneNumber.
     */
    data class ListError(
        val phoneNumber : List<String>
    )
}
