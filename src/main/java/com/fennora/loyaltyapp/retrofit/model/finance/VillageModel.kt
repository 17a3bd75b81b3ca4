/*
 * Groups plain data classes for a village lookup: Body holds a search term and district id, Result
 * wraps a list of Data entries with postal code and region names, and Error and ErrorAr hold
 * failure details.
 */
package com.fennora.loyaltyapp.retrofit.model.finance

object VillageModel {

    data class Result(
        val name: String,
        val code : Int,
        val status : Int,
        val data: List<Data>
    )

    data class Body(
        val search: String,
        val districtId: String
    )

    data class Data(
        val id: String,
        val name: String,
        val postal_code : String,
        val provinceName: String,
        val regencyName: String,
        val districtName: String,
    )

    data class Error(
        val name: String,
        val message: String,
        val data: ListError
    )

    /**
     * Each field is a list of strings, so one input field can carry several messages at once.
     */
    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

    data class ErrorAr(
        val name: String,
        val message: String,
    )
}
