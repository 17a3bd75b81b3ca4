/*
 * Holds plain data shapes for a province lookup: Body sends a search string, Result returns Data
 * id and name pairs, and Error or ErrorAr carry failure details.
 */
package com.fennora.loyaltyapp.retrofit.model.finance

object ProvinceModel {
    data class Body(
        val search: String
    )

    /**
     * Each field holds a list of messages for that named input.
     */
    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>,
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

    data class Data(
        val id: String,
        val name: String
    )

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>,
    )
}
