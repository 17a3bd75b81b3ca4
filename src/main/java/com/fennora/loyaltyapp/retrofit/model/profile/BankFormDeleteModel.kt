/*
 * Groups the shapes of a bank-account removal call: Body goes out, Result comes back on success,
 * and Error or ErrorAr describe a failure.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

import com.fennora.loyaltyapp.retrofit.model.IError

object BankFormDeleteModel {
    data class Body(
            val bankAccountId: String?,
            val password: String
    )

    data class Result(
            val name: String ,
            val code: Int,
            val status: Int
    )

    /**
     * Each list holds the messages for the Body field of the same name; Error.data is nullable, so
     * these lists may be absent.
     */
    data class ListError(
            val bankAccountId: List<String>,
            val password: List<String>,
    )

    data class Error(
            override val name: String,
            override val message: String,
            override val data: ListError?
    ) : IError

    data class ErrorAr(
            val name: String,
            val message: String
    )

}
