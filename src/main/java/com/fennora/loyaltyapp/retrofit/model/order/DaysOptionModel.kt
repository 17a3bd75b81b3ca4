/*
 * Holds plain data classes for a days-option exchange: a Body of nullable filters, a Result whose
 * data is a list of integers, paging through Meta and Page, and an IError type.
 */
package com.fennora.loyaltyapp.retrofit.model.order

import com.fennora.loyaltyapp.retrofit.model.IError

object DaysOptionModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Int>
    )

    data class Meta(
        val page: Page
    )

    data class Page(
        val current: Int,
        val total: Int
    )

    data class Body(
        val search:String?,
        val itemCompanyId:String?,
        val itemCategoryId:String?,
        val itemUnitId:String?,
    )

    /**
     * Its data may be null; when present, ListError keeps one list of strings for each of
     * phoneNumber, password, deviceIdentifier and userId.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ): IError

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>,
    )
}
