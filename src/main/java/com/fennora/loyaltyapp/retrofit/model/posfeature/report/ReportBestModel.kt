/*
 * Holds the request and response shapes for a product sales report. A request sends either a date
 * range or a month range within one year. A Result wraps Data listing products with their sold
 * totals, and an Error carries per-field messages through IError.
 */
package com.fennora.loyaltyapp.retrofit.model.posfeature.report

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.fennora.loyaltyapp.retrofit.model.IError

object ReportBestModel {
    data class Body(
        val startDate: String,
        val endDate: String
    )

    /**
     * Both months belong to the single given year, so a range cannot cross into another year.
     */
    data class BodyMonthly(
        val year: Int,
        val startMonth: Int,
        val endMonth: Int
    )

    /**
     * Only requested may be null; the other field lists are always present.
     */
    data class ListError(
        val requested: List<String>?,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: Data
    )

    /**
     * Parcelable lets the product list travel in an Android Parcel; entries in products may be
     * null.
     */
    @Parcelize
    data class Data(
        val products: List<Products?>
    ): Parcelable

    @Parcelize
    data class Products(
        val sequence: Int,
        val productName: String,
        val soldTotal: Int
    ): Parcelable

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ): IError

}
