/*
 * Groups the data shapes for an order item's detail: a Result envelope that wraps one item's Data,
 * and an Error envelope that holds lists of strings per field in ListError. Data and Stock are
 * Parcelable, so an item and its stock can be put in a Bundle or Intent.
 */
package com.fennora.loyaltyapp.retrofit.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object ItemDetailModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: Data,
    )

    data class Error(
        val name: String,
        val message: String,
        val data: ListError,
    )

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>,
    )

    /**
     * Only description, orderingServiceHost and stock may be null, so code reading the item must
     * handle their absence.
     */
    @Parcelize
    data class Data(
        val id: String,
        val itemCompanyName: String,
        val itemCategoryName: String,
        val itemUnitName: String,
        val image: String,
        val name: String,
        val description: String?,
        val packageDescription: String,
        val currentPrice: Int,
        val code: String,
        val orderingServiceHost: String?,
        val stock: Stock?
    ) : Parcelable

    @Parcelize
    data class Stock(
        val distributorCode: String,
        val availableStock: Int,
        val reservedStock: Int,
    ): Parcelable
}
