/*
 * Reply to creating a cart, where the new cart's id may be null.
 */
package com.fennora.loyaltyapp.retrofit.model.posfeature

object CartCreateModel {
    data class Result(val status: Int, val data: Data)

    data class Data(val id: String?)
}
