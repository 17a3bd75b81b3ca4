/*
 * Groups the data holders for a category list result and its error; each Data item can be
 * parcelled, unlike the other classes here.
 */
package com.fennora.loyaltyapp.retrofit.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object CategoryItemModel {

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>
    )

    /**
     * Parcelize generates the Parcelable code, so a Data item can travel in a Bundle or Intent.
     */
    @Parcelize
    data class Data(
        val id: String,
        val name: String,
        val image: String?,
        val description: String?
    ): Parcelable


    data class Error(
        val name: String,
        val message: String,
        val data: ListError
    )

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )
}
