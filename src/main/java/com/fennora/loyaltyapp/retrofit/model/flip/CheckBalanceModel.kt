package com.fennora.loyaltyapp.retrofit.model.flip

object CheckBalanceModel {

    /**
     * Property names must match the response JSON keys exactly, including capitals, because Gson
     * binds fields by their declared names.
     */
    data class Result(
        val Name: String,
        val Code: Int,
        val Status: Int,
        val Data: Data
    )

    data class Data(
        val Balance: Double
    )

    data class Error(
        val name: String,
        val message: String,
        val data: ListError
    )

    data class ErrorAr(
        val name: String,
        val message: String
    )

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

}
