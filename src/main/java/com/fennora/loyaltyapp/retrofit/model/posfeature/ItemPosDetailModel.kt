/*
 * Holds data shapes for one item's POS details: Result wraps an item Data record, Error wraps
 * lists of messages per field, and Stock pairs available with reserved quantities.
 */
package com.fennora.loyaltyapp.retrofit.model.posfeature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object ItemPosDetailModel {
    @Parcelize
    data class Stock(val distributorCode: String, val availableStock: Int, val reservedStock: Int):
        Parcelable

    /**
     * Parcelable so it can pass through Bundles; only description is non-null, and every other
     * field may be null.
     */
    @Parcelize
    data class Data(
        val id: String?,
        val code: String?,
        val name: String?,
        val purchasePrice: Double?,
        val price: Double?,
        val discountMethod: String?,
        val discount: Double?,
        val currentStock: Int?,
        val description: String
    ):Parcelable

    data class Result(val name: String, val code: Int, val status: Int, val data: Data)

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

    data class Error(val name: String, val message: String, val data: ListError)
}
