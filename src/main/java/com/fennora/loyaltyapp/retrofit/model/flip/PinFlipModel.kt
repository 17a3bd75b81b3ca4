package com.fennora.loyaltyapp.retrofit.model.flip

object PinFlipModel {
    data class Result(
        val Name: String,
        val Code: Int,
        val Message: String,
        val Status: Int
    )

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
     * Errors is nullable, so handlers must cope with an error that has no validation details.
     */
    data class Error(
            override val Name: String,
            override val Message: String,
            override val Errors: Errors?
    ) : IErrorDotNet

    data class Error2(
            val name: String,
            val message: String
    )

    data class Errors(
            val Validation: Validation
    )

    /**
     * Each list holds the messages for one input. ConfirmPin and OldPin are cased differently from
     * the request fields ConfirmPIN and OldPIN.
     */
    data class Validation(
            val ConfirmPin: List<String>,
            val OTP: List<String>,
            val OldPin: List<String>,
            val Pin: List<String>
    )

}
