/*
 * Holds data classes for a repayment exchange: Body carries an invoice id and password, Result
 * holds name, code, message and status, and two error shapes exist.
 */
package com.fennora.loyaltyapp.retrofit.model.finance

import com.fennora.loyaltyapp.retrofit.model.IError

object RepaymentModel {

    data class Result(
        val name: String,
        val code: Int,
        val message: String,
        val status: Int
    )

    data class Body(
        val loanInvoiceId: String,
        val password: String
    )

    /**
     * data is nullable, so code reading this error must handle the case with no per-field lists.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    data class Error2(
        val name: String,
        val message: String
    )

    data class ListError(
        val loanInvoiceId: List<String>,
        val amount: List<String>,
        val password: List<String>
    )

}
