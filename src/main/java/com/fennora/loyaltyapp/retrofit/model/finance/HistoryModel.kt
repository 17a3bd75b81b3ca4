package com.fennora.loyaltyapp.retrofit.model.finance

import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import kotlinx.parcelize.Parcelize

object HistoryModel {
    /**
     * The filter sheet copies search, beginDate and endDate by position, so keep them first and in
     * this order. sortCreated is 3 for newest first and 4 for oldest first.
     */
    data class Body(
        val search: String? = null,
        val beginDate: String? = null,
        val endDate: String? = null,
        val sortCreated: Int = 3
    )

    data class Result(
        val data: List<Data>?,
        val meta: Meta
    )

    data class Meta(val page: Page)

    data class Page(
        val current: Int,
        val total: Int
    )

    @Parcelize
    data class Data(
        val loanID: String,
        val limit: Int,
        val createdAt: String?,
        val status: String?
    ) : Parcelable

    data class Error(
        override val name: String,
        override val message: String,
        override val data: Any?
    ) : IError
}
