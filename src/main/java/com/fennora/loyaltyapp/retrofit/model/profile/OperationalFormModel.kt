/*
 * Groups a success result and two error shapes; only Error implements IError, with nullable
 * per-field details.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

import com.fennora.loyaltyapp.retrofit.model.IError

object OperationalFormModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int
    )
    data class ErrorAr(
        val name: String,
        val message: String
    )
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError
    /**
     * Each property holds the message strings reported for one field, such as openFrom or day.
     */
    data class ListError(
        val id: List<String>,
        val openFrom: List<String>,
        val openUntil: List<String>,
        val breakFrom: List<String>,
        val breakUntil: List<String>,
        val status: List<String>,
        val day: List<String>
    )
}
