package com.fennora.loyaltyapp.retrofit.model.profile

/**
 * A day chip of the operational-time form; value is the day code sent to the server.
 */
data class HariOperational(
    var isChecked: Boolean,
    val name: String,
    val value: String
)
