/*
 * Holds immutable data classes for a district lookup: a Body with search text and province and
 * regency ids, a Result wrapping a list of Data entries that each nest a Province and Regency, and
 * two error shapes.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos.location

object DistrictPosModel {

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>
    )

    /**
     * Here status is a String, while Result.status is an Int.
     */
    data class Data(
        val id: String,
        val province: Province,
        val regency: Regency,
        val name: String,
        val status: String,
        val statusString: String
    )

    data class Province(
        val id: String,
        val name: String,
    )

    data class Regency(
        val id: String,
        val name: String,
    )

    data class Body(
        val search: String,
        val provinceId: String,
        val regencyId: String
    )

    data class Error(
        val name: String,
        val message: String,
        val data: ListError
    )

    /**
     * Same as Error but without the data field of per-field message lists.
     */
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
