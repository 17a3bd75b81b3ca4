/*
 * Groups the inbox list's request and response shapes: Body sends search and date filters, Result
 * returns a page of Data items with paging in Meta, and Error reports a failure through IError.
 */
package com.fennora.loyaltyapp.retrofit.model.inbox

import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import com.fennora.loyaltyapp.retrofit.model.order.HistoryOrderModel
import kotlinx.parcelize.Parcelize

object InboxModel {

    /**
     * Every filter is optional; an omitted field falls back to an empty string, or 3 for
     * sortCreated.
     */
    data class Body(
        val search: String = "",
        val beginDate: String = "",
        val endDate: String = "",
        val sortCreated: Int = 3
    )

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>,
        val meta: Meta
    )

    data class Meta(
        val page: Page
    )

    data class Page(
        val current: Int,
        val total: Int
    )

    /**
     * Parcelize generates the Parcelable code, so one message can be passed in a Bundle; only id
     * is non-null.
     */
    @Parcelize
    data class Data(
        val id: String,
        val category: String?,
        val title: String?,
        val shortMessage: String?,
        val status: String?,
        val createdAt: String?
    ) : Parcelable

    data class Error(
        override val name: String,
        override val message: String,
        override val data: HistoryOrderModel.ListError?
    ) : IError

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )
}
