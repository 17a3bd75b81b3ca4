/*
 * Describes one order history call: Body is the request, Result wraps a page of Data items with
 * Meta paging, and Error carries per-field messages in ListError.
 */
package com.fennora.loyaltyapp.retrofit.model.order

import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import com.fennora.loyaltyapp.ui.ordermodule.OrderPurchaseStatus
import kotlinx.parcelize.Parcelize

/**
 * Model for request & response Order
 */
object HistoryOrderModel {

    /**
     * counterDays falls back to 0 when it is omitted, and sortCreated is the only var, so it can
     * be changed after construction.
     */
    data class Body(
            val status: String?,
            val counterDays: Int = 0,
            var sortCreated: Int?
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

    /**
     * Nothing checks that current stays within total.
     */
    data class Page(
            val current: Int,
            val total: Int
    )

    /**
     * Parcelize writes this type's Parcelable code from its constructor properties, so
     * OrderPurchaseStatus must be a type Parcelize can write.
     */
    @Parcelize
    data class Data(
            val id: String,
            val code: String,
            val orderNumber: String,
            val total: Int,
            val discount: Int,
            val tax: Int,
            val claimedPowerCash: Int,
            val usedPowerCash: Int,
            val purchaseTotal: Int,
            val date: String,
            val purchaseStatus: OrderPurchaseStatus,
            val purchaseStatusString: String
    ): Parcelable

    data class Error(
            override val name: String,
            override val message: String,
            override val data: ListError?
    ): IError

    /**
     * The two lists match the status and counterDays fields of Body.
     */
    data class ListError(
            val status: List<String>,
            val counterDays: List<String>
    )
}
