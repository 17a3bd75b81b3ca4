/*
 * Nests the request body, result and two error shapes for a status change on a message, keyed by
 * message id, inside one object namespace.
 */
package com.fennora.loyaltyapp.retrofit.model.inbox

import com.fennora.loyaltyapp.retrofit.model.IError

object ChangeStatusModel {
    data class Body(
        val messageId: String,
        val status: String
    )

    data class Result(
        val name: String,
        val code: Int,
        val message: String,
        val status: Int
    )

    /**
     * Satisfies IError, with data narrowed to ListError and nullable.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    data class ListError(
        val purchaseId: List<String>
    )

    /**
     * Carries only name and message and does not implement IError.
     */
    data class Error2(
        val name: String,
        val message: String
    )
}
