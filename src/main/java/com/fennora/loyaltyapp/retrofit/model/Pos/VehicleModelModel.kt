/*
 * Data holders in one object: a search body with brand and type ids, two error shapes, and a
 * result wrapping a list of records; they hold values and run no logic.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

object VehicleModelModel {
    data class Body(
        val search: String,
        val brandId: String,
        val typeId: String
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
     * Each field maps one input name to its list of messages.
     */
    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>
    )

    data class Data (
        val id: String,
        val name: String,
        val description: String,
        val status: String,
        val createdAt: String
    )
}
