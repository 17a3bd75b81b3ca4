/*
 * Groups data classes for an outlet configuration result that nests Result, Data and
 * MandiriCredit, plus two error shapes.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

object OutletConfigModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: Data
    )

    data class Data(
        val mandiriCredit: MandiriCredit
    )

    /**
     * All four codes are nullable, so callers must handle any of them being absent.
     */
    data class MandiriCredit(
        val customerCode: String?,
        val communityCode: String?,
        val sellerCode: String?,
        val buyerCode: String?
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

    /**
     * Each field holds a list of strings, so one field can carry several messages.
     */
    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )
}
