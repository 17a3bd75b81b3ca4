package com.fennora.loyaltyapp.retrofit.model

object GlobalModel{
    /**
     * data is a mutable Any?, so it can hold any shape of detail, or null.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override var data: Any?
    ) : IError
}
