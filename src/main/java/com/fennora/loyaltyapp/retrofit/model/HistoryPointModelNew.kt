package com.fennora.loyaltyapp.retrofit.model

import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.flip.IErrorDotNet
import kotlinx.parcelize.Parcelize

object HistoryPointModelNew {

    data class Result(
        val Name: String,
        val Code: Int,
        val Status: Int,
        val Data: List<Data>,
        val Meta: Meta
    )

    data class Meta(
        val Page: Page
    )

    data class Page(
        val Current: Int,
        val Total: Int
    )

    @Parcelize
    data class Data(
        val Id: String,
        val ScanLog: ScanLog?,
        val RedeemLogId: String?,
        val Reference: String?,
        val PreviousOutletPoint: Double?,
        var PreviousUserPoint: Double?,
        val Point: Double?,
        val Status: String?,
        val CreatedAt: String?,
        val UpdatedAtAt: String?
    ): Parcelable

    /**
     * Must stay Parcelable because Data holds a ScanLog, and Data's generated parcel code writes
     * it.
     */
    @Parcelize
    data class ScanLog(
        var Id: String?,
        var ProductId: String?,
        var UserType: String?,
        var ProductSeriesName: String?,
        var ProductName: String?,
        var ProductVolume: String?,
        var ScannedCode: String?
    ): Parcelable

    data class Filter(
        var Reference: String? = "",
        var DateFrom: String? = "",
        var DateTo: String? = ""
    )

    /**
     * Errors is nullable, so callers must handle an error with no validation details.
     */
    data class Error(
        override val Name: String,
        override val Message: String,
        override val Errors: Errors?
    ) : IErrorDotNet

    data class Errors(
        val Validation: Validation
    )

    data class Validation(
        val ConfirmPin: List<String>,
        val OTP: List<String>,
        val OldPin: List<String>,
        val Pin: List<String>
    )
}
