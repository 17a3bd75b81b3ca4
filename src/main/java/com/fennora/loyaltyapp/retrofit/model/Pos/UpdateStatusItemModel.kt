/*
 * Groups an item id and status payload with an IError type whose data, when present, carries
 * per-field string lists.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import com.fennora.loyaltyapp.retrofit.model.IError

object UpdateStatusItemModel {
    data class Body(val itemId: String, val status:String)

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    /**
     * Mirrors both Body fields, each as a list of strings.
     */
    data class ListError(
        val itemId: List<String>,
        val status: List<String>
    )
}
