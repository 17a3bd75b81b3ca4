/*
 * Invoice of a point-of-sale purchase. Amounts are Doubles, the customer name may be null, and
 * each product line carries its own quantity and subtotal.
 */
package com.fennora.loyaltyapp.retrofit.model.posfeature.history

object HistoryPosInvoiceModel {
    data class Result(val data: Data)

    data class Data(
        val createdAt: String,
        val code: String,
        val outletName: String,
        val customerName: String?,
        val subtotal: Double,
        val claimedDiscount: Double,
        val specialDiscount: Double,
        val grandTotal: Double,
        val purchaseProducts: List<PurchaseProducts>,
        val purchasePayment: PurchasePayment
    )

    data class PurchaseProducts(val productName: String, val quantity: Int, val subtotal: Double)

    /**
     * paidAmount is always present, while invoicedAmount may be absent and read as null.
     */
    data class PurchasePayment(val paidAmount: Double, val invoicedAmount: Double?)
}
