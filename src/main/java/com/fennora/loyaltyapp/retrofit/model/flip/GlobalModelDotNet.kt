package com.fennora.loyaltyapp.retrofit.model.flip

import com.google.gson.annotations.SerializedName

object GlobalModelDotNet {

    /**
     * errors is a var so the fallback parser can clear it before re-serialising.
     */
    data class Error(
        @SerializedName("Name") override val name: String,
        @SerializedName("Message") override val message: String,
        @SerializedName("Errors") override var errors: Any?
    ) :
        IErrorDotNet

}
