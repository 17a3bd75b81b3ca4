/*
 * Declares four Retrofit POST endpoints for limit and loan inquiries, invoice loading and loan
 * repayment; each sends its model's Body as the request body and returns a Single that emits the
 * matching Result or an error once subscribed.
 */
package com.fennora.loyaltyapp.retrofit

import com.fennora.loyaltyapp.retrofit.model.ktp.LimitInquiriModel
import com.fennora.loyaltyapp.retrofit.model.ktp.LoadInquiriModel
import com.fennora.loyaltyapp.retrofit.model.ktp.LoadInvoiceModel
import com.fennora.loyaltyapp.retrofit.model.ktp.RepayModel

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface INodeJSKtp {

    @POST("limit_inquiry")
    fun limitInquiri(
        @Body params: LimitInquiriModel.Body
    ): Single<LimitInquiriModel.Result>

    @POST("loan_inquiry")
    fun loadInquiri(
        @Body params: LoadInquiriModel.Body
    ): Single<LoadInquiriModel.Result>

    @POST("load_invoice")
    fun loadInvoice(
        @Body params: LoadInvoiceModel.Body
    ): Single<LoadInvoiceModel.Result>

    @POST("loan_repayment")
    fun loanRepayment(
        @Body params: RepayModel.Body
    ): Single<RepayModel.Result>

}
