/*
 * Shapes an item update: Body carries the item's fields with categoryId nullable, and Error
 * implements IError with data that may be null.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import com.fennora.loyaltyapp.retrofit.model.IError

object UpdateItemModel {
    data class Body(
        val id: String,
        val name: String,
        val price: Int,
        val description: String,
        val discount: Double,
        val categoryId: String?,
        val barCode: String,
        val image: String
        )
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
        ): IError
    /**
     * Mirrors the Body fields except id and image, each holding a list of messages.
     */
    data class ListError(
        val name: List<String>,
        val price: List<String>,
        val description: List<String>,
        val discount: List<String>,
        val categoryId: List<String>,
        val barCode: List<String>
    )
}
