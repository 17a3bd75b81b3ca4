/*
 * Data shapes for paying a purchase by loan. Result wraps Data, which carries the purchase totals,
 * echoes the RequestParams header and invoice data, and holds the ClientResponse reply. Body holds
 * the purchase id, loan submission id and tenure in days, and Error returns problems per field
 * through ListError.
 */
package com.fennora.loyaltyapp.retrofit.model.finance

import com.fennora.loyaltyapp.retrofit.model.IError

object PaymentByLoanModel {
    data class Result(
        val name: String,
        val code: Int,
        val message: String,
        val status: Int,
        val data: Data
    )

    data class Data(
        val purchaseId: String,
        val purchaseOrderNumber: String,
        val purchaseCode: String,
        val purchaseTotal: Double,
        val requestParams: RequestParams,
        val clientResponse: ClientResponse,
    )

    data class RequestParams(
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

    data class InvoiceDetail(
        val responseCode: Double,
        val invoiceCcy: String,
        val invoiceDate: String,
        val invoiceMaturityDate: String,
        val invoiceNo: String,
        val poNo: String
    )

    data class ClientResponse(
        val responseCode: String,
        val responseMsg: String,
        val orgReferenceNo: String
    )

    /**
     * loanTenureDays is a count of days, as an Int.
     */
    data class Body(
        val purchaseId: String,
        val loanSubmissionId: String,
        val loanTenureDays: Int
    )

    /**
     * data is nullable, so an error reply with no field breakdown can still fill this type through
     * IError.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ): IError

    /**
     * Unlike Error, this holds only name and message and has no field list.
     */
    data class Error2(
        val name: String,
        val message: String
    )

    /**
     * Each list holds messages for the Body field with the same name.
     */
    data class ListError(
        val purchaseId: List<String>,
        val loanSubmissionId: List<String>,
        val loanTenureDays: List<String>
    )
}
