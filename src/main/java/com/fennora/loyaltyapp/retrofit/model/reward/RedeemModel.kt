/*
 * Groups the shapes of a redeem exchange: Body holds the reward id, password and coordinates,
 * Result holds the outcome, and two error shapes carry the failure details.
 */
package com.fennora.loyaltyapp.retrofit.model.reward

import com.fennora.loyaltyapp.retrofit.model.IError

object RedeemModel {
    data class Result(
            val name: String,
            val code: Int,
            val message: String,
            val status: Int
    )

    data class Body(
            val rewardId: String,
            val password: String,
            val latitude: Double,
            val longitude: Double
    )

    /**
     * Fills IError's name, message and data; data may be null, so per-field messages can be
     * absent.
     */
    data class Error(
            override val name: String,
            override val message: String,
            override val data: ListError?
    ) : IError

    data class ListError(
            val rewardId: List<String>,
            val password: List<String>
    )

    /**
     * Carries only a name and a message, with no per-field list.
     */
    data class Error2(
            val name: String,
            val message: String
    )
}
