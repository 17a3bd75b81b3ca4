/*
 * Holds data classes for a load-invoice exchange: Body nests RequestHeader and RequestData, whose
 * InvoiceDetail carries the invoice fields, while Result, Data and Error describe what comes back.
 * Error meets the IError contract with an optional ListError.
 */
package com.fennora.loyaltyapp.retrofit.model.ktp

import com.fennora.loyaltyapp.retrofit.model.IError

object LoadInvoiceModel {

    data class Body(
        val requestHeader: RequestHeader,
        val requestData: RequestData
    )

    data class RequestHeader(
        val referenceNo: String,
        val siteCode: String
    )

    data class RequestData(
        val loadReference: String,
        val communityCode: String,
        val memberCode: String,
        val invoiceDetail: InvoiceDetail
    )

    /**
     * invoiceAmount is an Int, so amounts are whole numbers, and the dates are plain strings with
     * no format enforced here.
     */
    data class InvoiceDetail(
        val invoiceAmount: Int,
        val invoiceCcy: String,
        val invoiceDate: String,
        val invoiceMaturityDate: String,
        val invoiceNo: String,
        val poNo: String
    )

    data class Result(
        val responseCode: String,
        val responseMsg: String,
        val orgReferenceNo: String
    )

    data class Data(
        val pertaminaItems: List<PertaminaItems>,
        val totalBeforeDiscountPertaminaItem: Int,
        val totalAfterDiscountPertaminaItem: Int,
        val totalBeforeDiscountOutletItem: Int,
        val totalAfterDiscountOutletItem: Int,
        val grandTotal: Int
    )

    data class Mechanics(
        val id: String
    )

    data class PertaminaItems(
        val id: String,
        val quantity: Int
    )

    /**
     * Because data may be null, callers must check it before reading per-field errors.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ): IError

    /**
     * Each property is a list of messages for that input, so one field can report several
     * problems.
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
