/*
 * Holds the bank API shapes: a request body, a paged result of id-and-name entries, and an error
 * whose message lists match the body's fields.
 */
package com.fennora.loyaltyapp.retrofit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object BankModel {

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    /**
     * counterDays defaults to 0 when the caller omits it.
     */
    data class Body(
        val status: String?,
        val counterDays: Int = 0
    )

    data class ListError(
        val status: List<String>,
        val counterDays: List<String>
    )

    data class Result(
            val name: String,
            val code: Int,
            val status: Int,
            val data: List<Data>,
            val meta: Meta
    )

    data class Meta(
            val page: Page
    )

    data class Page(
            val current: Int,
            val total: Int
    )

    /**
     * Parcelable so an entry can be put in a Bundle or Intent.
     */
    @Parcelize
    data class Data(
            val id: String,
            val name: String
    ): Parcelable
}
