/*
 * Builds the two fixed filter options for the balance history. Each id stays constant, and each
 * label is read from string resources anew on every call.
 */
package com.fennora.loyaltyapp.retrofit.model.flip

import android.content.Context
import com.fennora.loyaltyapp.R

object ReferenceModel {
    data class Data(
        val id: String,
        val name: String
    )

    /**
     * Ids are the Reference values of the balance history.
     */
    fun generateReferenceData(context: Context): List<Data> = listOf(
        Data("Disbursement", context.getString(R.string.power_balance_withdrawals)),
        Data("Redeem", context.getString(R.string.power_points_exchange))
    )
}
