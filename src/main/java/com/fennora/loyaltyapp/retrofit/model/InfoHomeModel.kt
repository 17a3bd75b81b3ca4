/*
 * Groups one data class that holds an id, title and amount, all as strings.
 */
package com.fennora.loyaltyapp.retrofit.model

object InfoHomeModel {
    data class Data(
        val id: String,
        val title:String,
        val amount:String,
    )
}
