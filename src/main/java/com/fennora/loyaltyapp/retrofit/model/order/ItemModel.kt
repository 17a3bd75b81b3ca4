package com.fennora.loyaltyapp.retrofit.model.order

import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import kotlinx.parcelize.Parcelize

object ItemModel {
    data class Body(
        val search: String?,
        val itemCompanyId: String?,
        val itemCategoryId: String?,
        val itemUnitId: String?
    )

    data class Result(
        val data: List<Data>,
        val meta: Meta
    )

    /**
     * The favourite list comes without paging.
     */
    data class ResultFavorite(val data: List<Data>)

    data class ResultUploadImage(
        val message: String,
        val status: Int
    )

    data class Meta(val page: Page)

    data class Page(
        val current: Int,
        val total: Int
    )

    /**
     * Also the cart line item. maxStock is set on the app side from the item's available stock and
     * caps the quantity the cart accepts.
     */
    @Parcelize
    data class Data(
        val id: String,
        val itemCompanyName: String,
        val itemCategoryName: String,
        val itemUnitName: String,
        val image: String?,
        val name: String,
        val description: String?,
        val packageDescription: String,
        val currentPrice: Int,
        var maxStock: Int? = null
    ) : Parcelable

    data class Error(
        override val name: String,
        override val message: String,
        override val data: Any?
    ) : IError
}
