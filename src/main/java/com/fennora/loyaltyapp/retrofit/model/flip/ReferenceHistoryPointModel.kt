/*
 * Builds the fixed filter options for the point history. Each id is kept as is, and each name is
 * resolved from string resources, so the label follows the app's locale.
 */
package com.fennora.loyaltyapp.retrofit.model.flip

import android.content.Context
import com.fennora.loyaltyapp.R

object ReferenceHistoryPointModel {
    data class Data(
        val id: String,
        val name: String
    )

    /**
     * Ids are the Reference values of the point history.
     */
    fun generateReferenceData(context: Context): List<Data> = listOf(
        Data("Scan", context.getString(R.string.scan)),
        Data("Redeem", context.getString(R.string.reedem_poin))
    )
}
