/*
 * Holds data classes for a loan submission: Body carries loan id, password, an integer amount and
 * coordinates, Result holds the status fields, plus two error shapes.
 */
package com.fennora.loyaltyapp.retrofit.model.finance

import com.fennora.loyaltyapp.retrofit.model.IError

object SubmitModel {

    data class Result(
        val name: String,
        val code: Int,
        val message: String,
        val status: Int
    )

    data class Body(
        val loanId: String,
        val password: String,
        val amount: Int,
        val latitude: Double,
        val longitude: Double
    )

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    data class Error2(
        val name: String,
        val message: String
    )

    /**
     * Each field maps to a list of strings, so one input can carry several messages, or none when
     * the list is empty.
     */
    data class ListError(
        val loanId: List<String>,
        val amount: List<String>,
        val password: List<String>
    )

}
