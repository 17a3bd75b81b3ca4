/*
 * Models a response whose payload is a single string beside name, code and status.
 */
package com.fennora.loyaltyapp.retrofit.model

object CeriaModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data : String,
    )
}
