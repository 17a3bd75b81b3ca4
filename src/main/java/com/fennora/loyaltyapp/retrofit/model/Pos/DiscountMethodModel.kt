/*
 * Supplies the fixed discount method choices, each pairing a stable id with a display label.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import android.content.Context
import android.os.Parcelable

import com.fennora.loyaltyapp.R

import kotlinx.parcelize.Parcelize

object DiscountMethodModel {
    @Parcelize
    data class Data(
        val id: String,
        val name: String
    ) : Parcelable

    /**
     * Builds a new list each call, with percentage first and then cashback; labels come from
     * string resources, so they follow the context's locale while the ids stay constant.
     */
    fun generateDiscountMethodList(context: Context): List<Data> {
        val list = ArrayList<Data>()
        list.add(
            Data(
                "percentage",
                context.getString(R.string.percentage)
            )
        )
        list.add(
            Data(
                "cashback",
                context.getString(R.string.cashback)
            )
        )
        return list
    }
}
