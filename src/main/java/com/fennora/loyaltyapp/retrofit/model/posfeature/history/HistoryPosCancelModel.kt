/*
 * Gson-mapped models for cancelling a purchase from the point-of-sale history. Body carries the
 * purchase id and is Parcelable, so it can travel through an Intent or Bundle. A successful reply
 * maps to Result, a status triple with no payload. A failed reply maps to Error, whose ListError
 * holds validation messages keyed by field name.
 */
package com.fennora.loyaltyapp.retrofit.model.posfeature.history

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

object HistoryPosCancelModel {
    @Parcelize
    data class Body (
            @SerializedName("purchaseId") val purchaseId :String
    ):Parcelable

    data class Result (
            @SerializedName("name")
            @Expose
            val name: String,
            @SerializedName("code")
            @Expose
            val code: Int,
            @SerializedName("status")
            @Expose
            val status: Int
    )

    data class Error(
            @SerializedName("name")
            @Expose
            val name: String,
            @SerializedName("message")
            @Expose
            val message: String,
            @SerializedName("data")
            @Expose
            val data: ListError
    )

    /**
     * Each property is a list of messages for one field. Gson fills objects without Kotlin's null
     * checks, so a key absent from the JSON leaves that list null despite its non-null type.
     */
    data class ListError(
            @SerializedName("phoneNumber")
            @Expose
            val phoneNumber:List<String>,
            @SerializedName("password")
            @Expose
            val password: List<String>,
            @SerializedName("deviceIdentifier")
            @Expose
            val deviceIdentifier: List<String>,
            @SerializedName("userId")
            @Expose
            val userId: List<String>
    )
}
