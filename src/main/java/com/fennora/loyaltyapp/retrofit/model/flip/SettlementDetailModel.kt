/*
 * Gson shapes for a settlement detail reply. Result wraps one Data whose status and holder may be
 * null, and Error maps the error body onto the shared IError contract.
 */
package com.fennora.loyaltyapp.retrofit.model.flip

import com.fennora.loyaltyapp.retrofit.model.IError
import com.google.gson.annotations.SerializedName

object SettlementDetailModel {
    data class Result(
        @SerializedName("Data") val data: Data
    )

    /**
     * status "Ready" lets the withdrawal be confirmed.
     */
    data class Data(
        @SerializedName("Status") val status: String?,
        @SerializedName("BankAccountHolder") val bankAccountHolder: String?
    )

    /**
     * The Errors key is typed Any?, so readers must check and cast it before use.
     */
    data class Error(
        @SerializedName("Name") override val name: String,
        @SerializedName("Message") override val message: String,
        @SerializedName("Errors") override val data: Any?
    ) : IError
}
