/*
 * Groups the request body, paged response and error shapes for outlet product quota data. Result
 * carries a list of Data rows plus Meta paging, and Error fills the IError contract with an
 * optional ListError.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

import com.fennora.loyaltyapp.retrofit.model.IError

object OutletQuotaModel {

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>,
        val meta: Meta
    )

    /**
     * Per-product quota row; status and productImage are nullable, so readers must handle their
     * absence.
     */
    data class Data(
        val totalQuota: Int,
        val point: Int,
        val totalClaimed: Int,
        val status: String?,
        val productId: String,
        val productSeriesName: String,
        val productName: String,
        val productImage: String?
    )

    data class Meta(
        val page : Page
    )

    data class Page(
        val current: Int,
        val total: Int
    )

    data class Body(
        val search: String = "",
        val beginDate: String = "",
        val endDate: String = ""
    )

    /**
     * Because data is nullable, an error may arrive with only a name and message.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ): IError

    data class ListError(
        val status: List<String>,
        val counterDays: List<String>
    )

}
