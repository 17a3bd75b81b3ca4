package com.fennora.loyaltyapp.retrofit.model

object BaseModelDotNet {
    /**
     * Same shape as BaseModel.Response but capitalized; renaming a property changes the key it is
     * read from.
     */
    class Response (
        val Name: String,
        val Code: Int,
        val Status: Int,
        val Message: String?
    )
}
