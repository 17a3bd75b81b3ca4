/*
 * Gson shapes for a list of bank or wallet accounts. Result wraps the accounts, each with an
 * optional Bank block, and Error carries a message with optional per-field validation lists. The
 * capitalised SerializedName keys match the JSON.
 */
package com.fennora.loyaltyapp.retrofit.model.flip

import com.google.gson.annotations.SerializedName

object BankListModel {
    /**
     * There is no SerializedName here, so Gson writes the keys exactly as the property names, with
     * underscores and capitals.
     */
    data class Body(
        val Master_Bank_ID: String,
        val Account_Number: String,
        val Account_Holder: String
    )

    data class Result(
        @SerializedName("Data") val data: List<Data>
    )

    /**
     * bank may be null, so any reader of type, name or mediaUrl must handle an account with no
     * bank block.
     */
    data class Data(
        @SerializedName("Id") val id: String,
        @SerializedName("Holder") val holder: String,
        @SerializedName("Number") val number: String,
        @SerializedName("Bank") val bank: Bank?
    ) {
        // Not on the wire; set by the bank list adapters.
        var selected: Boolean = false
    }

    /**
     * type is "Bank" or "Wallet".
     */
    data class Bank(
        @SerializedName("Type") val type: String?,
        @SerializedName("Name") val name: String?,
        @SerializedName("MediaUrl") val mediaUrl: String?
    )

    data class Error(
        @SerializedName("Message") val message: String,
        @SerializedName("Errors") val errors: Errors?
    )

    data class Errors(
        @SerializedName("Validation") val validation: Validation?
    )

    /**
     * number holds the messages for the Number field, and is null when the block lacks it.
     */
    data class Validation(
        @SerializedName("Number") val number: List<String>?
    )
}
