/*
 * Groups plain data classes for a district lookup: Body holds the outgoing search text and regency
 * id, Result wraps a list of Data entries, and Error or ErrorAr hold failure payloads.
 */
package com.fennora.loyaltyapp.retrofit.model.finance

object DistrictModel {
    data class Body(
        val search: String,
        val regencyId : String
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
        val provinceName: String,
        val regencyName: String,
    )

    data class Error(
        val name: String,
        val message: String,
        val data: ListError
    )

    /**
     * Each named input field maps to a list of message strings.
     */
    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

    data class ErrorAr(
        val name : String,
        val message : String
    )

}
