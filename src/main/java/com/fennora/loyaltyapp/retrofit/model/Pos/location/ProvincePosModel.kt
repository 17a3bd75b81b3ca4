/*
 * Groups plain data holders: Body carries a search string, and Result carries name, code and
 * status plus a list of Data id-name pairs.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos.location

object ProvincePosModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>)

    data class Data(
        val id: String,
        val name: String
    )

    data class Body(
        val search: String
    )

    /**
     * Error nests per-field lists of strings in ListError, while ErrorAr carries only a name and a
     * message.
     */
    data class Error(
        val name: String,
        val message: String,
        val data:ListError
    )

    data class ErrorAr(
        val name: String,
        val message: String
    )

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )
}
