/*
 * Groups the data classes for a version call: Result wraps a Data carrying a version string, an
 * update URL and a forced-update flag, while Body holds a name, phone number and email.
 */
package com.fennora.loyaltyapp.retrofit.model

object VersionModel {


    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: Data
    )

    data class Data(
        val version: String,
        val updateUrl: String,
        val forceUpdate: Boolean
    )

    data class Body(
        val name: String,
        val phoneNumber: String,
        val email: String
    )

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    data class ErrorAr(
        val name: String,
        val message: String
    )

    /**
     * Its three lists share their names with Body's fields; Error holds it as nullable, so it may
     * be absent.
     */
    data class ListError(
        val name: List<String>,
        val phoneNumber: List<String>,
        val email: List<String>
    )
}
