/*
 * Kotlin data classes grouped in one object describe a voucher request body and the response
 * shapes: a paged result holding a list of Data entries, and two error forms.
 */
package com.fennora.loyaltyapp.retrofit.model.order

object VoucherModel {

    data class Body(
        val name: String,
        val phoneNumber: String,
        val email: String
    )

    data class Error(
        val name: String,
        val message: String,
        val data: ListError
    )

    /**
     * Holds one list of strings for each field of Body, under the same field names.
     */
    data class ListError(
        val name: List<String>,
        val phoneNumber: List<String>,
        val email: List<String>
    )

    data class ErrorAr(
        val name: String,
        val message: String
    )

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>,
        val meta: Meta
    )


    /**
     * Among these fields, only relatedVoucherCode may be null.
     */
    data class Data(
        val id: String,
        val method: String,
        val type: String,
        val discount: Int,
        val minimumPurchase: Int,
        val maximumPurchase: Int,
        val maximumAmount: Int,
        val name: String,
        val description: String,
        val quota: Int,
        val relatedVoucherCode: String?,
        val visible: Boolean
    )


    data class Meta(
        val page: Page
    )

    /**
     * Reached from Result through meta.page.
     */
    data class Page(
        val current: Int,
        val total: Int
    )
}
