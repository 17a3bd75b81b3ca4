/*
 * Holds data shapes for a regency lookup narrowed by province: Body pairs a search string with a
 * provinceId, and each returned Data row carries its province id and name beside the regency's
 * own.
 */
package com.fennora.loyaltyapp.retrofit.model.finance

object RegencyModel {
    data class Body(
        val search: String,
        val provinceId: String
    )

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>,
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

    data class Data(
        val id: String,
        val name: String,
        val provinceId: String,
        val provinceName: String
    )

    /**
     * Carries name, code and status alongside the list of matching rows.
     */
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>,
    )
}
