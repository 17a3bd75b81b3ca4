/*
 * Groups the shapes for one exchange. Body sends an outletId. Result wraps a code, a message and
 * merchant id/name pairs. Error meets IError.
 */
package com.fennora.loyaltyapp.retrofit.model.Promo

import com.fennora.loyaltyapp.retrofit.model.IError

object MerchantHistoriModel {

    data class Result(
        val message: String,
        val code: Int,
        val data: List<Data>
    )

    data class Data(
        val merchantId: String,
        val merchantName: String
    )

    data class Body(
        val outletId: String
    )


    /**
     * data is nullable, so handlers must cope with an Error that carries no per-field lists.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )
}
