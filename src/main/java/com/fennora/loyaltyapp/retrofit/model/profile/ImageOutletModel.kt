/*
 * Mirrors the contact model for an image call: Body holds an image string and a type, and Result
 * and Error are the reply shapes.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

import com.fennora.loyaltyapp.retrofit.model.IError

object ImageOutletModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int
    )

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ): IError

    /**
     * Holds one message list per field, so image and type can each report several reasons.
     */
    data class ListError(
        val image: List<String>,
        val type: List<String>
    )

    data class Body(
        val image: String?,
        val type: String)

    data class ErrorAr(
        val name: String,
        val message: String
    )
}
