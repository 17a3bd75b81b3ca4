/*
 * Models a series-history lookup: the Body names one outlet, and the Result carries a numeric
 * code, a message and series id/name pairs.
 */
package com.fennora.loyaltyapp.retrofit.model.Promo

import com.fennora.loyaltyapp.retrofit.model.IError

object SeriesHistoriModel {

    data class Data(
        val seriesId: String,
        val seriesName: String
    )

    data class Body(
        val outletId: String
    )

    data class Result(
        val message: String,
        val code: Int,
        val data: List<Data>
    )

    /**
     * ListError here resolves to this object's nested class, not the one in RequestModel.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )
}
