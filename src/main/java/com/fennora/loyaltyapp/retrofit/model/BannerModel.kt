/*
 * Declares data shapes for a paged list response and its failures: Result carries status fields, a
 * list of Data entries and Meta.Page paging, while Error nests ListError field messages and
 * ErrorAr has only a name and message.
 */
package com.fennora.loyaltyapp.retrofit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object BannerModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data : List<Data>,
        val meta: Meta
    )

    /**
     * Each property is a list of messages for one input field.
     */
    data class ListError(
        val phoneNumber : List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

    data class Meta(
        val page: Page
    )

    data class Page(
        val current:Int,
        val total: Int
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

    @Parcelize
    data class Data(
        val id : String,
        val subject : String?,
        val link : String?,
        val description : String?,
        val validFrom : String?,
        val validUntil : String?,
        val fileSource : String?,
        val status : String?,
        val createdAt : String?,
        val updatedAt : String?
    ) : Parcelable

}
