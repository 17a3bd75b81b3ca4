/*
 * Holds Gson-mapped shapes for a balance-check response: Result wraps name, code, status and a
 * Data carrying the balance, while Error and ErrorAr describe failure bodies, Error adding a
 * ListError of messages per input field.
 */
package com.fennora.loyaltyapp.retrofit.model.flip

import com.google.gson.annotations.SerializedName

object CheckBalanceModel {

    /**
     * The response JSON keys are capitalised; @SerializedName binds them to these properties.
     */
    data class Result(
        @SerializedName("Name") val name: String,
        @SerializedName("Code") val code: Int,
        @SerializedName("Status") val status: Int,
        @SerializedName("Data") val data: Data
    )

    data class Data(
        @SerializedName("Balance") val balance: Double
    )

    data class Error(
        val name: String,
        val message: String,
        val data: ListError
    )

    data class ErrorAr(
        val name: String,
        val message: String
    )

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

}
