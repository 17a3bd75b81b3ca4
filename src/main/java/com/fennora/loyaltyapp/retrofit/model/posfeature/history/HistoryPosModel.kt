/*
 * Request and response models for the paged point-of-sale purchase history. Body holds the filters
 * sent to the server. Result returns one page of Data records, and Meta wraps the paging position.
 * Data is Parcelable so a single history entry can be handed to another screen. Error implements
 * IError, and its optional ListError carries per-field messages that mirror Body's status and
 * counterDays.
 */
package com.fennora.loyaltyapp.retrofit.model.posfeature.history

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

import com.fennora.loyaltyapp.retrofit.model.IError
import com.fennora.loyaltyapp.retrofit.model.Pos.HistoryPurchaseStatus

object HistoryPosModel {
    /**
     * With Gson's default settings, null fields are left out of the JSON, so a null status or
     * sortCreated drops that filter from the request. The default of 0 for counterDays applies
     * only when the object is built in Kotlin.
     */
    data class Body(
        @SerializedName("status")
        val status : String?,

        @SerializedName("counterDays")
        val counterDays:Int = 0,

        @SerializedName("sortCreated")
        var sortCreated:Int?
    )

    data class Result (
            @SerializedName("name")
            @Expose
            val name: String,
            @SerializedName("code")
            @Expose
            val code: Int,
            @SerializedName("status")
            @Expose
            val status: Int,
            @SerializedName("data")
            @Expose
            val data: List<Data>,
            @SerializedName("meta")
            @Expose
            val meta: Meta
    )

    /**
     * currentProgress is a HistoryPurchaseStatus, so that type must also be writable by Parcelize
     * for this class to parcel.
     */
    @Parcelize
    data class Data(
            @SerializedName("id")
            @Expose
            val id: String,
            @SerializedName("code")
            @Expose
            val code: String,
            @SerializedName("grandTotal")
            @Expose
            val grandTotal: Double,
            @SerializedName("currentProgress")
            @Expose
            val currentProgress: HistoryPurchaseStatus,
            @SerializedName("createdAt")
            @Expose
            val createdAt: String
    ):Parcelable

    /**
     * The JSON key "paging" is read into the property page.
     */
    data class Meta(
            @SerializedName("paging")
            @Expose
            val page: Page
    )

    /**
     * The JSON key "page" is renamed to current, while total keeps its key name.
     */
    data class Page(
            @SerializedName("page")
            @Expose
            val current: Int,
            @SerializedName("total")
            @Expose
            val total: Int
    )

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    data class ListError(
            @SerializedName("status")
            @Expose
            val status: List<String>,

            @SerializedName("counterDays")
            @Expose
            val counterDays:List<String>
    )
}
