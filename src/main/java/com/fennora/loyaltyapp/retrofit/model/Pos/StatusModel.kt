/*
 * Builds a fixed set of status choices, each pairing a raw status key with a label read from
 * string resources.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import android.content.Context
import com.fennora.loyaltyapp.R

object StatusModel {
    data class Data(
        val status: String,
        val name: String,
    )
    /**
     * Keys are fixed literals while labels come from the Context's resources; the order is always
     * available, inactive, then outOfOrder.
     */
    fun generateStatusList(context: Context): List<Data> {
        val statusList = mutableListOf<Data>()
        statusList.add(Data(status = "available",name = context.getString(R.string.status_tersedia)))
        statusList.add(Data(status = "inactive",name = context.getString(R.string.status_tidak_tersedia)))
        statusList.add(Data(status = "outOfOrder",name = context.getString(R.string.status_habis)))
        return statusList
    }
}
