/*
 * Data classes for a limit inquiry call: Body wraps an arg0 map as the request, Result nests
 * LimitInquiryServiceResponse and Return for the reply, and Error carries lists of messages per
 * field through IError.
 */
package com.fennora.loyaltyapp.retrofit.model.ktp

import com.fennora.loyaltyapp.retrofit.model.IError

object LimitInquiriModel {

    data class Result(
        val limitInquiryServiceResponse: LimitInquiryServiceResponse
    )

    data class LimitInquiryServiceResponse(
        val `return`: Return
    )

    data class Return(
        val requestID: String,
        val lastProcessTime: String,
        val limitStatus: String,
        val errorCode: String,
        val errorMessage: String,
        val totalLimit: Double,
        val userdLimit: Double,
        val availableLimit: Double,
        val ccy: String,
        val pendingLimit: Double,
        val expiredDate: String
    )

    data class Body(
        val limitInquiryService: LimitInquiryService
    )

    data class LimitInquiryService(
        val arg0: LinkedHashMap<String, String>
    )


    /**
     * Because data is nullable, an Error may come with no field lists at all.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    data class ListError(
        val customerVehicleId: List<String>,
        val mechanics: List<String>,
        val vehicleKiloMeter: List<String>,
        val pertaminaItems: List<String>,
        val simulation: List<String>,
        val vehicleProblem: List<String>
    )

}
