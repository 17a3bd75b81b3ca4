/*
 * Groups the data holders for a cancel-order result and its error; the error's nullable data, when
 * present, lists messages per field.
 */
package com.fennora.loyaltyapp.retrofit.model.order

import com.fennora.loyaltyapp.retrofit.model.IError

object CancelOrderModel {

    data class Result(
        val name: String,
        val code: Int,
        val status: Int
    )

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    data class ListError(
        val status: List<String>,
        val counterDays: List<String>
    )
}
