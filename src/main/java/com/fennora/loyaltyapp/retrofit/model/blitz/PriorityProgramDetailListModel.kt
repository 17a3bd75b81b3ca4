/*
 * Holds the request body, the success result and the error shapes for one call that is keyed by
 * outlet ID and year.
 */
package com.fennora.loyaltyapp.retrofit.model.blitz

import com.fennora.loyaltyapp.retrofit.model.IError

object PriorityProgramDetailListModel {
    data class Result(
        val name: String,
        val message: String,
        val code: Int,
        val status: Int,
        val requestTime: String,
        val data: Data?
    )

    data class Body(
        val outletId: String,
        val year: Int
    )

    /**
     * values maps plain string keys to MonthlyData, and any key the payload holds is kept as it
     * is.
     */
    data class Data(
        val values: Map<String, MonthlyData>,
        val setting: MonthlyHistorySetting
    )

    /**
     * All three figures are nullable, so callers must handle a missing target, realization or
     * rate.
     */
    data class MonthlyData(
        val target: Double?,
        val realization: Double?,
        val achievementRate: Double?
    )

    data class MonthlyHistorySetting(
        val max: Int,
        val upperLimit: Int
    )

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?,
    ): IError

    data class ListError(
        val outletId: List<String>,
        val year: List<String>,
        val month: List<String>
    )

    /**
     * Same name and message as Error, but with no data and not implementing IError.
     */
    data class Error2(
        val name: String,
        val message: String,
    )

}
