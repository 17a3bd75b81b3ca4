package com.fennora.loyaltyapp.retrofit.model

import com.google.gson.annotations.SerializedName

object BaseModelDotNet {
    /**
     * Same shape as BaseModel.Response, read from capitalized keys.
     */
    class Response (
        @SerializedName("Name") val name: String,
        @SerializedName("Code") val code: Int,
        @SerializedName("Status") val status: Int,
        @SerializedName("Message") val message: String?
    )
}
