/*
 * Holds the Gson-mapped types for a paged point-history response and its error body. Result wraps
 * a status, a list of Data entries and Meta page info. A Data entry may carry a ScanLog with
 * product details, and both are Parcelable, so entries can travel in Android bundles. Filter holds
 * a reference and date-range strings, while Error, Errors and Validation map a failure body
 * exposed through IErrorDotNet.
 */
package com.fennora.loyaltyapp.retrofit.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fennora.loyaltyapp.retrofit.model.flip.IErrorDotNet
import kotlinx.parcelize.Parcelize

object HistoryPointModelNew {

    /**
     * Meta.page carries the current page number and the total reported by the server.
     */
    data class Result(
        @SerializedName("Name") val name: String,
        @SerializedName("Code") val code: Int,
        @SerializedName("Status") val status: Int,
        @SerializedName("Data") val data: List<Data>,
        @SerializedName("Meta") val meta: Meta
    )

    data class Meta(
        @SerializedName("Page") val page: Page
    )

    data class Page(
        @SerializedName("Current") val current: Int,
        @SerializedName("Total") val total: Int
    )

    /**
     * SerializedName binds by exact JSON key, so "UpdatedAtAt" must keep the server's spelling.
     * previousUserPoint is var and can be changed after parsing.
     */
    @Parcelize
    data class Data(
        @SerializedName("Id") val id: String,
        @SerializedName("ScanLog") val scanLog: ScanLog?,
        @SerializedName("RedeemLogId") val redeemLogId: String?,
        @SerializedName("Reference") val reference: String?,
        @SerializedName("PreviousOutletPoint") val previousOutletPoint: Double?,
        @SerializedName("PreviousUserPoint") var previousUserPoint: Double?,
        @SerializedName("Point") val point: Double?,
        @SerializedName("Status") val status: String?,
        @SerializedName("CreatedAt") val createdAt: String?,
        @SerializedName("UpdatedAtAt") val updatedAtAt: String?
    ): Parcelable

    @Parcelize
    data class ScanLog(
        @SerializedName("Id") var id: String?,
        @SerializedName("ProductId") var productId: String?,
        @SerializedName("UserType") var userType: String?,
        @SerializedName("ProductSeriesName") var productSeriesName: String?,
        @SerializedName("ProductName") var productName: String?,
        @SerializedName("ProductVolume") var productVolume: String?,
        @SerializedName("ScannedCode") var scannedCode: String?
    ): Parcelable

    data class Filter(
        var reference: String? = "",
        var dateFrom: String? = "",
        var dateTo: String? = ""
    )

    /**
     * Overriding the IErrorDotNet members lets handlers read this error through that interface.
     */
    data class Error(
        @SerializedName("Name") override val name: String,
        @SerializedName("Message") override val message: String,
        @SerializedName("Errors") override val errors: Errors?
    ) : IErrorDotNet

    data class Errors(
        val Validation: Validation
    )

    /**
     * Without SerializedName, Gson uses these property names as the JSON keys, so renaming one
     * changes the key it reads.
     */
    data class Validation(
        val ConfirmPin: List<String>,
        val OTP: List<String>,
        val OldPin: List<String>,
        val Pin: List<String>
    )
}
