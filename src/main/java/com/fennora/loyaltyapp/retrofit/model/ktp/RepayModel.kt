/*
 * Groups the data classes for a repayment exchange: Body pairs a RequestHeader with RequestData,
 * which nests one PayDetail, while Result, Return and Error describe the response shapes.
 */
package com.fennora.loyaltyapp.retrofit.model.ktp

import com.fennora.loyaltyapp.retrofit.model.IError

object RepayModel {

    /**
     * Top-level request object that combines the header and the data payload into one value.
     */
    data class Body(
        val requestHeader: RequestHeader,
        val requestData: RequestData)

    data class RequestHeader(
        val referenceNo: String,
        val siteCode: String)

    data class RequestData(
        val repaymentReference: String,
        val communityCode: String,
        val memberCode: String,
        val PayDetail: PayDetail)

    /**
     * payAmount is an Int, so only whole amounts can be carried here.
     */
    data class PayDetail(
        val loanId: String,
        val payCcy: String,
        val payAmount: Int)

    data class Result(
        val responseCode: String,
        val responseMsg: String)

    data class Return (
        val requestID : String,
        val lastProcessTime : String,
        val limitStatus : String,
        val errorCode : String,
        val errorMessage : String,
        val totalLimit : Double,
        val userdLimit : Double,
        val availableLimit : Double,
        val ccy : String,
        val pendingLimit : Double,
        val expiredDate : String)

    /**
     * Implements IError; data is nullable, so an error may carry no per-field details.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    /**
     * Each property holds a list of strings keyed by field name.
     */
    data class ListError(
        val customerVehicleId: List<String>,
        val mechanics: List<String>,
        val vehicleKiloMeter: List<String>,
        val pertaminaItems: List<String>,
        val simulation: List<String>,
        val vehicleProblem: List<String>
    )

}
