/*
 * Holds the request and response shapes for a daily finance report: Body carries the date range
 * sent out, Result wraps status fields around a Data of totals and per-date chart points, and
 * Error implements IError with per-field message lists.
 */
package com.fennora.loyaltyapp.retrofit.model.posfeature.report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.fennora.loyaltyapp.retrofit.model.IError

object ReportFinanceDailyModel {

    /* Network Model */
    data class Body(
        val startDate: String,
        val endDate: String
    )

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: Data
    )

    /* Main Data */
    @Parcelize
    data class Charts(
        val date: String,
        val totalSales: Int
    ) : Parcelable

    /**
     * Both totals are nullable and need null checks before use, while chart is declared non-null.
     */
    @Parcelize
    data class Data (
        val grandTotalIncome: Double?,
        val grandTotalSales: Int?,
        val chart: List<Charts>
    ) : Parcelable

    /* Error */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    /**
     * Only requested is nullable; the other message lists are declared non-null.
     */
    data class ListError(
        val requested: List<String>?,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )
}
