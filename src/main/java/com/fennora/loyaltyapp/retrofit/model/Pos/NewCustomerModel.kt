/*
 * Groups the data shapes for creating a customer: Body is the request, Result wraps the returned
 * Data record, and Error holds per-field messages under the shared IError contract.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import com.fennora.loyaltyapp.retrofit.model.IError

object NewCustomerModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: Data
    )

    data class Data(
        val id: String,
        val name: String,
        val phoneNumber: String,
        val email: String,
        val createdAt : String,
    )

    data class Body(
        val type: String,
        val phoneNumber: String,
        val name: String,
        val email: String,
    )

    /**
     * Because data is nullable, callers must handle an error that has no per-field lists.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?,
    ) : IError

    data class ListError(
        val phoneNumber: List<String>,
        val name: List<String>,
        val email: List<String>
    )
}
