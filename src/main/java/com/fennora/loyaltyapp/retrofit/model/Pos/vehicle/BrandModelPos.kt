/*
 * Holds immutable data classes for a search request (Body, with search text and a vehicle type id)
 * and its replies: Result wraps a list of Data entries, while Error and ErrorAr carry messages.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos.vehicle

object BrandModelPos {

    data class Body(
        val search:String,
        val vehicleTypeId:String,
    )

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>
    )

    data class Data(
        val id: String,
        val name: String,
        val status: String,
        val statusString: String,
    )


    data class Error(
        val name: String,
        val message: String,
        val data: ListError
    )

    data class ErrorAr(
        val name: String,
        val message: String
    )

    /**
     * Each field holds a list of message strings for the request field of that name.
     */
    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

}
