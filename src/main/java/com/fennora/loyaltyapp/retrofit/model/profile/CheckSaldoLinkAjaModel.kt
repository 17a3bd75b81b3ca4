/*
 * Same result and error shapes as the point-check model, except Result.data is a plain String, so
 * the Data class here is not part of Result.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

object CheckSaldoLinkAjaModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: String
    )

    data class Data(
        val point: Int
    )
    data class Error(
        val name: String,
        val message: String,
        val data: ListError
    )
    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )
}
