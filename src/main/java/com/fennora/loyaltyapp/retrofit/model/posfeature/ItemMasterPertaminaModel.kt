/*
 * Paged product master list. Result pairs the items with page meta giving the current and total
 * page, and Error maps failures onto IError.
 */
package com.fennora.loyaltyapp.retrofit.model.posfeature

import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import kotlinx.parcelize.Parcelize

object ItemMasterPertaminaModel {
    data class Result(val data: List<Data>, val meta: Meta)

    data class Meta(val page: Page)

    data class Page(val current: Int, val total: Int)

    /**
     * This is Parcelable so an item can go in an Intent or Bundle. price is a Double, and
     * maxPurchase may be null.
     */
    @Parcelize
    data class Data(
        val id: String,
        val name: String?,
        val code: String?,
        val price: Double,
        val maxPurchase: Int?,
        val description: String?
    ) : Parcelable

    data class Error(
        override val name: String,
        override val message: String,
        override val data: Any?
    ) : IError
}
