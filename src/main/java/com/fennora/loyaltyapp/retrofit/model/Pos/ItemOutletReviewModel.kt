/*
 * Holds the data shapes for outlet reviews. A review record (Data) nests its purchase and
 * customer, and the purchase nests its mechanics. These five nested types are Parcelable, so
 * Android can pass a review between components. Body and Search hold filter fields, Result wraps a
 * list of Data, and Meta with Page holds paging numbers.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object ItemOutletReviewModel {
    /**
     * Parcelize builds the parcel code from the constructor properties, so each nested property
     * type must itself be Parcelable.
     */
    @Parcelize
    data class Data(
        var id: String,
        val purchase: Purchase,
        val customer: Customer,
        var rating: Float?,
        var review: String?,
        var createdAt: String?,
        var formattedCreatedAt: String?,
        var status: String?,
        var statusString: String?
    ) : Parcelable

    @Parcelize
    data class Purchase(
        var id: String,
        var code: String?,
        var purchaseMechanics: List<PurchaseMechanics>
    ) : Parcelable

    @Parcelize
    data class Customer(
        var id: String,
        var name: String?
    ) : Parcelable
    @Parcelize
    data class PurchaseMechanics(
        val isPrimary: Int,
        val mechanic: Mechanic?
    ) : Parcelable
    @Parcelize
    data class Mechanic(
        val id: String?,
        val outletId: String?,
        val identityCardNumber: String?,
        val type: String?,
        val name: String?,
        val email: String?,
        val phoneNumber: String?,
        val birthDate: String?,
        val passwordHash: String?,
        val verified: String?,
        val status: String?,
        val createdAt: String?,
        val updatedAt: String?
    ) : Parcelable
    /**
     * Body() can be built with no arguments, and each field then holds an empty string.
     */
    data class Body(
        val search: String = "",
        val rating: String = "",
        val status: String = "",
        val sortCreated: String = ""
    )
    data class Error(
        val name: String,
        val message: String
    )
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>
    )
    /**
     * Unlike Body, Search has no defaults, and only search is non-null.
     */
    data class Search(
        val search: String,
        val rating: String?,
        var status: String?,
        var counterDays: String?,
        var sortCreated: String?
    )
    data class Meta(
        val page: Page
    )

    data class Page(
        val current: Int,
        val total: Int
    )
}
