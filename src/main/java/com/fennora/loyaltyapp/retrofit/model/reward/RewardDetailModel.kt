/*
 * Detail of one reward. Only id is required, and points and quotas arrive as Doubles that may be
 * null.
 */
package com.fennora.loyaltyapp.retrofit.model.reward

object RewardDetailModel {
    data class Result(
        val data: Data
    )

    data class Data(
        val id: String,
        val method: String?,
        val name: String?,
        val description: String?,
        val image: String?,
        val pointRequired: Double?,
        val startPeriod: String?,
        val endPeriod: String?,
        val quota: Double?,
        val currentQuota: Double?
    )
}
