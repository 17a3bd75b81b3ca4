/*
 * Response shapes for one order's detail. Result wraps Data, which nests the line items with their
 * promos, the power cash used, a status timeline and optional payment requests with their channel.
 */
package com.fennora.loyaltyapp.retrofit.model.order

import com.fennora.loyaltyapp.ui.ordermodule.OrderPurchaseStatus

object HistoryDetailModel {
    data class Result(val data: Data)

    /**
     * Money fields are whole Ints. voucherTotal, additionalCost and paymentRequests may be missing
     * and read as null, while purchaseStatus is read into the OrderPurchaseStatus type.
     */
    data class Data(
        val id: String,
        val code: String,
        val orderNumber: String,
        val date: String,
        val purchaseStatus: OrderPurchaseStatus,
        val items: List<Items>,
        val total: Int,
        val discountTotal: Int,
        val voucherTotal: Int?,
        val powerCash: PowerCash,
        val additionalCost: Int?,
        val grandTotal: Int,
        val transactionStatuses: List<TransactionStatuses>,
        val paymentRequests: List<PaymentRequests>?
    )

    /**
     * subtotal is taken as sent and is not recomputed from price times quantity here.
     */
    data class Items(
        val item: Item,
        val price: Int,
        val quantity: Int,
        val subtotal: Int,
        val promos: List<Promos>
    )

    /**
     * maxStock is not sent by the server; the detail screen fills it from each item's stock.
     */
    data class Item(
        val id: String,
        val company: String,
        val category: String,
        val unit: String,
        val image: String?,
        val name: String,
        val description: String?,
        val packageDescription: String,
        var maxStock: Int? = null
    )

    /**
     * value is a whole-number amount shown next to its description.
     */
    data class Promos(
        val value: Int,
        val description: String
    )

    /**
     * use is the amount of power cash applied to this order.
     */
    data class PowerCash(val use: Int)

    /**
     * Each step of the status timeline carries its own date string.
     */
    data class TransactionStatuses(
        val status: String,
        val date: String
    )

    /**
     * createdAt is "yyyy-MM-dd HH:mm:ss" in UTC; page is the channel's HTML instructions.
     */
    data class PaymentRequests(
        val paymentProvider: String,
        val createdAt: String?,
        val paymentChannel: PaymentChannel?,
        val recipient: String?
    )

    /**
     * Both fields may be null, so screens must cope with a channel that has no name or no page.
     */
    data class PaymentChannel(
        val name: String?,
        val page: String?
    )
}
