/*
 * Groups request and response shapes: Body carries a search string, Result wraps a list of Data
 * records, and Error adds per-field message lists to a name and message.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

object TypeModel {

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
    data class Error(
        val name: String,
        val message: String,
        val data:
        ListError
    )
    data class Body(
        val search: String
    )

    data class ErrorAr(
        val name: String,
        val message: String
    )

    /**
     * Each property holds the messages reported for one input field.
     */
    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )
}
