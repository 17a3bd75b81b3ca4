/*
 * Body holds the input values, Result wraps one Data record of personnel fields, and Error wraps a
 * ListError whose properties mirror Body's fields by name.
 */
package com.fennora.loyaltyapp.retrofit.model

object Medical {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: Data
    )

    data class Data(
        val personnelId: String,
        val personnelNumber: String,
        val personnelName: String,
    )

    /**
     * Readings, position and conditionStatus are nullable and can be left out, while qrCode, notes
     * and conditionNotes must always be given.
     */
    data class Body(
        val qrCode: String,
        val systole: Double?,
        val diastole: Double?,
        val pulse: Double?,
        val temperature: Double?,
        val rombergTest: String?,
        val notes: String,
        val latitude: Double?,
        val longitude:Double?,
        val conditionStatus:String?,
        val conditionNotes:String
    )

    data class Error(
        val name: String,
        val message: String,
        val data:ListError
    )

    /**
     * Each Body field has a same-named list of strings here, so messages can be matched to inputs
     * by name.
     */
    data class ListError(
        val qrCode:List<String>,
        val systole:List<String>,
        val diastole:List<String>,
        val pulse:List<String>,
        val temperature:List<String>,
        val rombergTest:List<String>,
        val notes:List<String>,
        val longitude:List<String>,
        val latitude:List<String>,
        val conditionStatus:List<String>,
        val conditionNotes:List<String>
    )
}
