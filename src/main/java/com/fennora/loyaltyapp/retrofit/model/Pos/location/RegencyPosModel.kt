/*
 * Groups the request and response shapes for a regency search: Body carries search text and a
 * province id, Result wraps a list of Data entries with their Province, and Error or ErrorAr
 * describe failures.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos.location

object RegencyPosModel {

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data : List<Data>
    )

    /**
     * Here status is a String, while Result.status is an Int.
     */
    data class Data(
        val id : String,
        val province : Province,
        val  name : String,
        val status : String,
        val statusString : String
    )

    data class Province(
        val id: String,
        val name : String
    )

    data class Body(
        val search : String,
        val provinceId: String
    )

    /**
     * Differs from ErrorAr only by data, which holds message lists per field.
     */
    data class Error(
        val name: String,
        val message: String,
        val data:  ListError
    )
    data class ErrorAr(
        val name: String,
        val message: String
    )

    /**
     * Each property holds a list of messages for that field.
     */
    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

}
