/*
 * Defines the request and response shapes for a bank master list call. Body holds optional search
 * and filter strings, and Result maps a JSON envelope with capitalised keys onto Data entries plus
 * paging Meta. Error fits IError, with per-field message lists in ListError. Data and Image are
 * Parcelable, so they can travel in a Bundle.
 */
package com.fennora.loyaltyapp.retrofit.model.flip

import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

object BankMasterModel {
    data class Body(
        val search: String?,
        val itemCompanyId: String?,
        val itemCategoryId: String?,
        val itemUnitId: String?
    )

    /**
     * Gson fills these fields reflectively, so a missing key leaves null despite the non-null
     * types.
     */
    data class Result(
        @SerializedName("Name") val name: String,
        @SerializedName("Code") val code: Int,
        @SerializedName("Status") val status: Int,
        @SerializedName("Data") val data: List<Data>,
        @SerializedName("Meta") val meta: Meta
    )

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

    @Parcelize
    data class Image(
        val id: String,
        val url: String
    ) : Parcelable

    /**
     * Only the media fields may be absent.
     */
    @Parcelize
    data class Data(
        @SerializedName("Id") val id: String,
        @SerializedName("Type") val type: String,
        @SerializedName("Code") val code: String,
        @SerializedName("Name") val name: String,
        @SerializedName("MediaUrl") val mediaUrl: String?,
        @SerializedName("MediaThumbnail") val mediaThumbnail: String?
    ) : Parcelable

    data class Meta(
        @SerializedName("Page") val page: Page
    )

    data class Page(
        @SerializedName("Current") val current: Int,
        @SerializedName("Total") val total: Int
    )

}
