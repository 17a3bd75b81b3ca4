/*
 * Holds a status-only response: name, code, status and a nullable message, with no payload.
 */
package com.fennora.loyaltyapp.retrofit.model

object BaseModel {
    class Response (
        val name: String,
        val code: Int,
        val status: Int,
        val message: String?
    )
}
