/*
 * Holds Gson-mapped request bodies for PIN confirmation, registration, reset with an OTP and
 * change, plus the result and error shapes that come back.
 */
package com.fennora.loyaltyapp.retrofit.model.flip

import com.google.gson.annotations.SerializedName

object PinFlipModel {
    data class Result(
        @SerializedName("Name") val name: String,
        @SerializedName("Code") val code: Int,
        @SerializedName("Message") val message: String,
        @SerializedName("Status") val status: Int
    )

    /**
     * Fields without SerializedName are sent under their own property names, so renaming them
     * changes the JSON keys.
     */
    data class Body(
            val DisbursementId: String,
            val InquiryId: String,
            val Pin: String
    )

    data class BodyRegister(
            val PIN: String,
            val ConfirmPIN: String
    )

    data class BodyReset(
            val OTP: String,
            val PIN: String,
            val ConfirmPIN: String
    )

    data class BodyChange(
        val OldPIN: String,
        val PIN: String,
        val ConfirmPIN: String
    )

    /**
     * Errors is nullable, so callers must handle an error that has no validation block.
     */
    data class Error(
            @SerializedName("Name") override val name: String,
            @SerializedName("Message") override val message: String,
            @SerializedName("Errors") override val errors: Errors?
    ) : IErrorDotNet

    data class Error2(
            val name: String,
            val message: String
    )

    data class Errors(
            @SerializedName("Validation") val validation: Validation
    )

    /**
     * Each list holds the messages for one field; OTP is keyed by its own property name.
     */
    data class Validation(
            @SerializedName("ConfirmPin") val confirmPin: List<String>,
            val OTP: List<String>,
            @SerializedName("OldPin") val oldPin: List<String>,
            @SerializedName("Pin") val pin: List<String>
    )

}
