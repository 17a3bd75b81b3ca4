/*
 * Holds plain data classes for favorite items: Result wraps a list of Data entries, Body carries
 * optional filter strings, and Error reports failures through IError with per-field message lists.
 * Only Data and Image are Parcelable, so only they can go into an Android Bundle or Intent.
 */
package com.fennora.loyaltyapp.retrofit.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.fennora.loyaltyapp.retrofit.model.IError

object FavoriteModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>
    )

    data class Meta(
        val page: FavoriteModel.Page
    )

    data class Page(
        val current: Int,
        val total: Int
    )

    /**
     * Every filter is nullable, so any combination may be left unset.
     */
    data class Body(
        val search: String?,
        val itemCompanyId: String?,
        val itemCategoryId: String?,
        val itemUnitId: String?
    )

    /**
     * maxStock is the only var and defaults to null, so it can be set after construction.
     */
    @Parcelize
    data class Data(
        val id: String,
        val itemCompanyName: String,
        val itemCategoryName: String,
        val itemUnitName: String,
        val image: String,
        val name: String,
        val description: String?,
        val packageDescription: String,
        val currentPrice: Double,
        var maxStock: Int?=null
    ) : Parcelable

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    data class ResultUploadImage(
        val name: String,
        val message: String,
        val code: Int,
        val status: Int,
    )

    @Parcelize
    data class Image(
        val id: String,
        val url: String
    ) : Parcelable

    /**
     * Each field holds a list, so one field can carry several messages.
     */
    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )
}
