package com.fennora.loyaltyapp.retrofit.model.flip

object GlobalModelDotNet {

    /**
     * Errors is a var so the fallback parser can clear it before re-serialising.
     */
    data class Error(
        override val Name: String,
        override val Message: String,
        override var Errors: Any?
    ) :
        IErrorDotNet

}
