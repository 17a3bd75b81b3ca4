/*
 * Holds plain data classes for a village lookup: a request body with search text and parent area
 * ids, a result that wraps a list of village entries, and two error shapes.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos.location

object VillagePosModel {

    data class Result(
        val name : String,
        val code : Int,
        val status : Int,
        val data : List<Data>
    )

    /**
     * Each entry carries its province, regency and district as nested id and name pairs, along
     * with its own name and postal code.
     */
    data class Data(
        val id: String,
        val province: Province,
        val regency: Regency,
        val district: District,
        val name: String,
        val postalCode: String,
        val status: String,
        val statusString: String
    )

    data class Province(
        val id: String,
        val name: String
    )

    data class Regency(
        val id: String,
        val name: String
    )

    data class District(
        val id: String,
        val name: String
    )

    data class Body(
        val search: String,
        val provinceId: String,
        val regencyId: String,
        val districtId: String
    )

    /**
     * Error differs from ErrorAr only by its data field of lists grouped per field name.
     */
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
        val password : List<String>,
        val deviceIdentifier : List<String>,
        val userId: List<String>
    )

}
