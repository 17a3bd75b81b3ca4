/*
 * Holds only plain data classes with no logic: a result wrapping a list of users with point counts
 * plus page info, a body of name, phone number and email, and two error shapes.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

object OutletUserModel {

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>,
        val meta: Meta
    )

    data class Data(
        val name: String,
        val type: String,
        val phoneNumber: String,
        val totalPoint: Int,
        val redeemedPoint: Int,
        val currentPoint: Int
    )

    data class Meta(val page: Page)

    data class Page(
        val current: Int,
        val total: Int
    )

    data class Body(val name: String, val phoneNumber: String, val email: String)

    data class Error(val name: String, val message: String, val data: ListError)

    /**
     * Each field holds a list of messages, one list per field of Body.
     */
    data class ListError(val name: List<String>, val phoneNumber: List<String>, val email: List<String>)

    /**
     * Unlike Error, this shape carries no per-field message lists.
     */
    data class ErrorAr(val name: String, val message: String)
}
