/*
 * Defines the request and response shapes for a purchase call: a Body with ItemBody entries goes
 * out, and a Result wraps a Data summary whose items carry their own promos, while Error carries
 * per-field messages.
 */
package com.fennora.loyaltyapp.retrofit.model.order

import com.fennora.loyaltyapp.retrofit.model.IError

object PurchaseModel {

    data class Result(
        val name: String,
        val code: Int,
        val message: String,
        val status: Int,
        val data: Data
    )

    /**
     * Holds order-level totals as Int fields; powerCash here is a nested PowerCash breakdown,
     * unlike the plain Int of the same name on each ItemsResult.
     */
    data class Data(
        val id: String,
        val code: String,
        val purchaseTotal: Int,
        val date: String,
        val purchaseStatus: String,
        val purchaseStatusString: String,
        val items: List<ItemsResult>,
        val total: Int,
        val discountTotal: Int,
        val totalAfterDiscount: Int,
        val taxTotal: Int,
        val usedPowerCash: Int,
        val grandTotal: Int,
        val additionalCost: Int,
        val powerCash: PowerCash,
        val voucherTotal: Int
    )

    data class ItemsResult(
        val price: Int,
        val quantity: Int,
        val name: String,
        val discountTotal: Int,
        val subtotal: Int,
        val subtotalAfterDiscount: Int,
        val powerCash: Int,
        val packageDescription: String,
        val promos: List<Promos>
    )

    data class Promos(
        val amount: Int,
        val value: Int,
        val description: String,
        val type: String
    )

    data class PowerCash(
        val owned: Int,
        val claim: Int,
        val use: Int,
        val after: Int
    )

    data class Device(
        val accessToken: String
    )

    data class Profile(
        val name: String,
        val phoneNumber: String,
        val email: String,
        val status: String,
        val verified: String,
        val device: Device
    )

    /**
     * voucherCode and itemVoucherId are nullable, so a request may carry neither; simulation is a
     * separate flag next to the item list.
     */
    data class Body(
        val simulation: Boolean,
        val usePowerCash: Boolean,
        val items: List<ItemBody>,
        val voucherCode: String?,
        val itemVoucherId: String?
    )

    data class ItemBody(
        val itemId: String,
        val quantity: Int
    )

    /**
     * Implements IError with data typed as ListError; because data is nullable, readers must
     * handle an error that has no ListError.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ): IError

    /**
     * Each list is named after a Body field, so its messages can be matched to voucherCode or
     * itemVoucherId.
     */
    data class ListError(
        val itemVoucherId: List<String>,
        val voucherCode: List<String>
    )

    data class Error2(
        val name: String,
        val message: String
    )

    data class ErrorAr(
        val name: String,
        val message: String
    )
}
