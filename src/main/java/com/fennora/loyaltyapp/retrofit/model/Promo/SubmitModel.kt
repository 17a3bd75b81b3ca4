/*
 * Holds the voucher submission: a body with voucher, outlet, merchant, position, token and product
 * details, a reply carrying a message, and an IError error shape.
 */
package com.fennora.loyaltyapp.retrofit.model.Promo

import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import kotlinx.parcelize.Parcelize

object SubmitModel {
    /**
     * Built by the submit screen and passed under "data" to the screen that sends it.
     */
    @Parcelize
    data class Body(
        val voucherId: String,
        val latitude: Double,
        val longitude: Double,
        val token: String,
        val outletId: String,
        val merchantId: String,
        val details: List<Detail>
    ) : Parcelable

    /**
     * Detail must be parcelable too, since Body parcels its list of details.
     */
    @Parcelize
    data class Detail(
        val productId: String,
        val qrCode: String,
        val volume: Double
    ) : Parcelable

    data class Result(val message: String)

    data class Error(
        override val name: String,
        override val message: String,
        override val data: Any?
    ) : IError
}
