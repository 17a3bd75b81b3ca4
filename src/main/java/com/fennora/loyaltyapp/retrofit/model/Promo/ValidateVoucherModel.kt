/*
 * Holds the data shapes for validating a voucher: a parcelable request body, a result carrying a
 * code and message, and error payloads whose per-field string lists fill the IError contract's
 * data.
 */
package com.fennora.loyaltyapp.retrofit.model.Promo

import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import kotlinx.parcelize.Parcelize

object ValidateVoucherModel {

    @Parcelize
    data class Body(
        val voucherId: String,
        val merchantId: String,
        val outletId: String,
        val forms: Map<String, String>
    ) : Parcelable

    data class Result(
        val code: String,
        val message: String
    )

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

    data class ErrorAr(
        val name: String,
        val message: String
    )
}
