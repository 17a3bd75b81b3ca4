/*
 * Holds models for mechanics of a service: Result wraps a code, status and Data list, Body pairs a
 * service id with Data entries, and Error or ErrorAr carry a failure name and message.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object MechanicModel {
    data class Result(
        val name         : String,
        val code         : Int,
        val status       : Int,
        val data         : List<Data>

    )

    class Error(
        val name     : String,
        val message  : String,
        val data     : ListError
    )

    data class ListError(
        val phoneNumber       : List<String>,
        val password          : List<String>,
        val deviceIdentifier  : List<String>,
        val userId            : List<String>
    )

    data class ErrorAr(
        val name     : String,
        val message  : String
    )

    @Parcelize
    data class Data(
        val id             : String?,
        val name           : String,
        val type           : String?,
        val status         : String?,
        val createdAt      : String?,

        ) : Parcelable

    data class Body(
        val serviceId       : String,
        val mechanics       : List<Data>
    )
}
