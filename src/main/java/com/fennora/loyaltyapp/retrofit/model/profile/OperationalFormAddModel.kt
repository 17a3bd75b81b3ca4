/*
 * Holds request and response shapes for operational-hours entries: Body carries name, phone and
 * email, Result returns Operational entries with paging meta, and Error implements IError with
 * field errors typed as ProfileModel.ListError.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import kotlinx.parcelize.Parcelize

object OperationalFormAddModel {
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ProfileModel.ListError?
    ): IError

    data class ListError(
        val name: List<String>,
        val phoneNumber: List<String>,
        val email: List<String>,
    )

    data class ErrorAr(
        val name: String,
        val message: String,
    )

    data class Body(
        val name: String,
        val phoneNumber: String,
        val email: String,
    )

    /**
     * The meta field uses OutletUserModel.Meta, not the Meta declared below.
     */
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Operational>,
        val meta: OutletUserModel.Meta,
    )

    data class Meta(
        val page: Page,
    )

    data class Page(
        val current: Int,
        val total: Int,
    )

    /**
     * Parcelize generates the Parcelable code, so an entry can travel in a Bundle or Intent; every
     * field except days may be null.
     */
    @Parcelize
    data class Operational(
        val id: String?,
        val days: ArrayList<String>,
        val openFrom: String?,
        val openUntil: String?,
        val breakFrom: String?,
        val breakUntil: String?,
        val status: String?
    ): Parcelable
}
