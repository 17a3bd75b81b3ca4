/*
 * Holds data classes for a brand search: a body with one search string, a result carrying name,
 * code, status and a list of brand records, and two error shapes.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

object BrandModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>
    )

    data class Data(
        val id: String,
        val name: String,
        val description: String,
        val status: String,
        val createdAt: String
    )
    data class Body(
        val search: String,
    )
    /**
     * Same name and message fields as Error, but without the nested per-field string lists.
     */
    data class ErrorAr(
        val name: String,
        val message: String,
    )
    data class Error(
        val name: String,
        val message: String,
        val data: ListError
    )
    /**
     * Holds one list of strings for each of four named inputs.
     */
    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>,
    )
}
