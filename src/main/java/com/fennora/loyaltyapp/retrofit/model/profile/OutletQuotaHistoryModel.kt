/*
 * Groups the request body, success response and error response shapes for one outlet quota history
 * call, where the result nests a list of entries and paging metadata.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

import com.fennora.loyaltyapp.retrofit.model.IError

object OutletQuotaHistoryModel {

    /**
     * Every field has a default, so an empty Body() sends blank search and date filters with
     * sortCreated set to 3.
     */
    data class Body (
        val search: String = "",
        val beginDate: String = "",
        val endDate: String = "",
        val sortCreated: Int = 3
    )

    data class Result (
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>,
        val meta: Meta
    )

    data class Data(
        val id: String,
        val quantity: Int,
        val claimed: Int,
        val productId: String,
        val productName: String,
        val productSeriesId: String,
        val productSeriesName: String,
        val createdAt: String,
        val updatedAt: String,
        val productImage: String?,
    )

    data class Meta(
        val page: Page
    )

    data class Page(
        val current: Int,
        val total: Int
    )

    /**
     * Implements IError; data is nullable, so per-field errors may be absent.
     */
    data class Error(
        override val name: String, override val message: String, override val data: ListError?
    ): IError

    data class ListError(
        val status: List<String>, val counterDays: List<String>
    )
}
