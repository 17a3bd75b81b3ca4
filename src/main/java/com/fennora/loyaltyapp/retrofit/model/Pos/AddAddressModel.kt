/*
 * Holds address data shapes: Body is a Parcelable with all-nullable fields, Result carries code,
 * message and status, and Error implements IError with ListError as its data.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import kotlinx.parcelize.Parcelize

object AddAddressModel {
    data class Result(
        val name: String, val code: Int, val message: String, val status: Int
    )


    @Parcelize
    data class Body(
        val customerId: String?,
        val villageId: String?,
        val address: String?,
        val latitude: Double?,
        val longitude: Double?
    ) : Parcelable


    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError


    /**
     * Message lists per field, matching three of Body's fields; latitude and longitude have none.
     */
    data class ListError(
        val customerId: List<String>,
        val villageId: List<String>,
        val address: List<String>
    )


}
