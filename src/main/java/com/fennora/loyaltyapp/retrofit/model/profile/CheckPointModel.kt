/*
 * Result wraps an integer point in Data; Error carries per-field message lists through ListError,
 * while ErrorAr holds only a name and message.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

object CheckPointModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: Data
    )

    data class Data(
        val point: Int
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
     * Each property lists the messages for one named field.
     */
    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )
}
