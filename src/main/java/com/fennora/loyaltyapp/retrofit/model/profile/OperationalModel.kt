/*
 * Models for operating-hours API data: Result wraps Operational entries with paging meta, while
 * Body and the error classes cover a request payload and its failures.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import kotlinx.parcelize.Parcelize

object OperationalModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Operational>,
        val meta: OutletUserModel.Meta
    )

    /**
     * Parcelize lets an entry be passed in a Bundle; times stay as unparsed nullable strings.
     */
    @Parcelize
    data class Operational(
        val id: String?,
        val day: Hari,
        val openFrom: String?,
        val openUntil: String?,
        val breakFrom: String?,
        val breakUntil: String?,
        val status: String?
    ): Parcelable

    data class Meta(
        val page: Page
    )

    data class Page(
        val current: Int,
        val total: Int
    )

    data class Body(
        val name: String,
        val phoneNumber: String,
        val email: String
    )

    /**
     * Per-field messages come from ProfileModel.ListError and may be null.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ProfileModel.ListError?
    ): IError

    /**
     * Lists allow several messages per field.
     */
    data class ListError(
        val name: List<String>,
        val phoneNumber: List<String>,
        val email: List<String>
    )

    data class ErrorAr(
        val name: String,
        val message: String
    )
}
