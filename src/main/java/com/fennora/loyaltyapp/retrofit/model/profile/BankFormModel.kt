/*
 * Groups the shapes of a call that saves a bank account: Body carries bank id, number, name,
 * primary flag and password, Result reports success, and Error or ErrorAr describe a failure.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

import com.fennora.loyaltyapp.retrofit.model.IError

object BankFormModel {
    data class Body(
            val bankId: String?,
            val number: String,
            val name: String,
            val setAsPrimary: Boolean,
            val password: String
    )

    data class Result(
            val name: String ,
            val code: Int,
            val status: Int
    )

    /**
     * One message list per Body field, matched by name, including setAsPrimary; Error.data may be
     * null.
     */
    data class ListError(
            val bankId: List<String>,
            val number: List<String>,
            val name: List<String>,
            val setAsPrimary: List<String>,
            val password: List<String>,
    )

    data class Error(
            override val name: String,
            override val message: String,
            override val data: ListError?
    ) : IError

    /**
     * Unlike Error, it has no data field and does not implement IError, so it carries no per-field
     * messages.
     */
    data class ErrorAr(
            val name: String,
            val message: String
    )

}
