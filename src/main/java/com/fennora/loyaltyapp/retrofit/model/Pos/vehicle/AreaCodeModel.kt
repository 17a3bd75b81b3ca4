/*
 * Holds plain data shapes for a vehicle area-code lookup: a search Body, a Result whose data lists
 * Data entries, and Error shapes, one with per-field lists.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos.vehicle

object AreaCodeModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>
    )

    data class Data(
        val id: String,
        val description: String,
        val status: String,
        val statusString: String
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
     * Each field is a list of strings, so one field can carry several messages.
     */
    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

    data class Body(
        val search: String
    )
}
