/*
 * Defines the request and reply shapes for a priority program lookup. A Body with an outlet id and
 * year is sent, and the reply parses as Result, whose optional data list holds per-period Data
 * with a Point and a Reward; a failure parses as Error.
 */
package com.fennora.loyaltyapp.retrofit.model.blitz

import com.fennora.loyaltyapp.retrofit.model.IError

object PriorityProgramDetailModel {

    data class Body(
        val outletId: String,
        val year : Int,
    )

    /**
     * Because data is nullable, readers must handle null as well as an empty list.
     */
    data class Result(
        val name: String,
        val message: String,
        val code: Int,
        val status: Int,
        val requestTime: String,
        val data: List<Data>?,
    )

  data class Error(
    override val name: String,
    override val message: String,
    override val data: ListError?
  ): IError

    /**
     * Each property holds a list of messages, so one field can report several problems.
     */
    data class ListError(
        val outletId: List<String>,
        val year : List<String>,
        val month : List<String>,
    )

    data class Error2(
        val name: String,
        val message: String,
    )

    data class Data (
        val periodString: String,
        val point: Point,
        val reward: Reward,
        val status: String,
        val statusString: String,
        val message: String,
    )

    data class Reward(
        val destinationCountry: String,
        val destinationIcon: String? = "",
        val destinationBackground: String? = "",
    )

    /**
     * The 0.0 defaults apply only when an argument is omitted; passing null explicitly still
     * leaves target, realization or achievementRate null.
     */
    data class Point(
        val target: Double? = 0.0,
        val targetFormatted: String = "",
        val realization: Double? = 0.0,
        val realizationFormatted: String = "",
        val achievementRate : Double? = 0.0,
    )


    data class Meta(
        val record: Record,
        val page: Page,
        val links: Links,
    )

    data class Record(
        val current: Int,
        val total: Int,
    )

    data class Page(
        val current: Int,
        val total: Int,
    )

    data class Links(
        val self: String,
    )
}
