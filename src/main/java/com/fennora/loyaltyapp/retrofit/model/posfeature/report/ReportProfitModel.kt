/*
 * Holds the request and response shapes for a profit report. A caller sends either a date-range
 * Body or a monthly BodyMonthly. The reply is a Result wrapping Data, which holds the grand totals
 * and one Products row per product. Failures come back as an Error carrying per-field messages
 * through IError.
 */
package com.fennora.loyaltyapp.retrofit.model.posfeature.report

import android.os.Parcelable

import com.fennora.loyaltyapp.retrofit.model.IError
import kotlinx.parcelize.Parcelize

object ReportProfitModel {

    data class Body(
        val startDate: String,
        val endDate: String
    )

    /**
     * Covers one year only, from startMonth through endMonth.
     */
    data class BodyMonthly(
        val year: Int,
        val startMonth: Int,
        val endMonth: Int
    )

    data class Result(
        val name: String,
        val code:Int,
        val status: Int,
        val data: Data
    )

    @Parcelize
    data class Data(
        val grandTotalProfit: Double?,
        val grandTotalSales: Double?,
        val grandTotalFund: Double?,
        val products:List<Products?>
    ) : Parcelable

    @Parcelize
    data class Products(
        val productName:String,
        val soldTotal:Int,
        val profit:Double
    ) : Parcelable

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    data class ListError(
        val requested: List<String>?,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

}
