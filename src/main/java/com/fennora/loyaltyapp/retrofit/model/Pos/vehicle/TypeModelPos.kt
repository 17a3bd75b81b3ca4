/*
 * Groups data classes for a search request body, a result wrapping a list of entries with id, name
 * and status, and two error shapes, only one of which carries per-field message lists.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos.vehicle

object TypeModelPos {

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

    data class Body(
        val search: String,
    )

    data class Error(
        val name: String,
        val message: String,
        val data: ListError
    )

    /**
     * Each property is a list, so one field can report several messages at once.
     */
    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

    data class ErrorAr(
        val name: String,
        val message: String,
    )
}
