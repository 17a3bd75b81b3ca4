/*
 * Holds the data classes for an ads response: a Result carries status codes, a list of ad entries
 * and paging metadata, while Error and ErrorAr describe failure bodies.
 */
package com.fennora.loyaltyapp.retrofit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object AdsModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>,
        val meta: Meta,
    )

    data class Meta(
        val page: Page,
    )

    /**
     * Page holds the current page number and the total, which lets callers tell whether more pages
     * remain.
     */
    data class Page(
        val current: Int,
        val total: Int
    )

    @Parcelize
    data class Data(
        val id: String,
        val subject: String,
        val link: String,
        val description: String,
        val validFrom: String,
        val validUntil: String,
        val fileSource: String,
        val status: String
    ) : Parcelable

    data class Error(
        val name: String,
        val message: String,
        val data: ListError
    )

    /**
     * Each field holds a list of messages, so one key can report several errors at once.
     */
    data class ListError(
        val phoneNumber: MutableList<String>,
        val password: MutableList<String>,
        val deviceIdentifier: MutableList<String>,
        val userId: MutableList<String>
    )

    /**
     * ErrorAr is Error without the per-field data.
     */
    data class ErrorAr(
        val name: String,
        val message: String,
    )
}
