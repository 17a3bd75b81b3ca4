/*
 * Request body pairing a voucher code with a merchant, the reply wrapping the voucher found, and
 * an error shape implementing IError. Voucher reuses FormModel.Form, which is parcelable, so its
 * nullable forms list travels with it.
 */
package com.fennora.loyaltyapp.retrofit.model.Promo

import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import kotlinx.parcelize.Parcelize

object CheckVoucherModel {
    data class Body(val code: String, val merchantId: String)

    data class Result(val data: Voucher)

    /**
     * Travels under the "voucher" extra from the check screen to validation and submit.
     */
    @Parcelize
    data class Voucher(
        val voucherId: String,
        val merchantId: String,
        val promoMessage: String?,
        val forms: List<FormModel.Form>?
    ) : Parcelable

    data class Error(
        override val name: String,
        override val message: String,
        override val data: Any?
    ) : IError
}
