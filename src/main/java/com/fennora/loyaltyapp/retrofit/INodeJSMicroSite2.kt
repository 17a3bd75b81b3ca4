/*
 * Declares the Retrofit POST endpoints for product and voucher validation, voucher creation,
 * merchant forms and lists, transaction submission, transaction histories and a token request.
 * Every call returns a Single that sends its request on subscription and emits one parsed Result
 * or an error. The three history calls pair a request body with page and per-page query
 * parameters, so filters travel in the body while paging travels in the URL.
 */
package com.fennora.loyaltyapp.retrofit

import com.fennora.loyaltyapp.retrofit.model.Promo.CheckVoucherModel
import com.fennora.loyaltyapp.retrofit.model.Promo.FormModel
import com.fennora.loyaltyapp.retrofit.model.Promo.HistoryModel
import com.fennora.loyaltyapp.retrofit.model.Promo.MerchantHistoriModel
import com.fennora.loyaltyapp.retrofit.model.Promo.MerchantListGroupModel
import com.fennora.loyaltyapp.retrofit.model.Promo.MerchantListModel
import com.fennora.loyaltyapp.retrofit.model.Promo.RequestModel
import com.fennora.loyaltyapp.retrofit.model.Promo.SeriesHistoriModel
import com.fennora.loyaltyapp.retrofit.model.Promo.SubmitModel
import com.fennora.loyaltyapp.retrofit.model.Promo.TokenModel
import com.fennora.loyaltyapp.retrofit.model.Promo.ValidateProductModel
import com.fennora.loyaltyapp.retrofit.model.Promo.ValidateVoucherModel

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface INodeJSMicroSite2 {

    @POST("validate-product")
    fun checkProduct(
        @Body params: ValidateProductModel.Body
    ): Single<ValidateProductModel.Result>

    @POST("voucher-check")
    fun checkVoucher(
        @Body params: CheckVoucherModel.Body
    ): Single<CheckVoucherModel.Result>

    @POST("voucher-validate")
    fun checkVoucherValidate(
        @Body params: ValidateVoucherModel.Body
    ): Single<ValidateVoucherModel.Result>

    @POST("create-voucher")
    fun createVoucher(
        @Body params: RequestModel.Body
    ): Single<RequestModel.Result>

    /**
     * page and per-page are appended to the URL beside the body, so page 2 with 20 per page gives
     * transaction-history?page=2&per-page=20.
     */
    @POST("transaction-history")
    fun history(
        @Body params: HistoryModel.Body,
        @Query("page") page: Int,
        @Query("per-page") perPage: Int
    ): Single<HistoryModel.Result>

    @POST("merchant-form")
    fun merchantForm(
        @Body params: FormModel.Body
    ): Single<FormModel.Result>

    @POST("merchant-list")
    fun merchantList(
        @Body params: MerchantListModel.Body
    ): Single<MerchantListModel.Result>

    /**
     * Posts to the same merchant-list path as merchantList but with its own body and result types,
     * so the one server endpoint is read into whichever result model the caller chose.
     */
    @POST("merchant-list")
    fun merchantListGroup(
        @Body params: MerchantListGroupModel.Body
    ): Single<MerchantListGroupModel.Result>

    @POST("transaction-merchant")
    fun merchants(
        @Body params: MerchantHistoriModel.Body,
        @Query("page") page: Int,
        @Query("per-page") perPage: Int
    ): Single<MerchantHistoriModel.Result>

    @POST("transaction-series")
    fun series(
        @Body params: SeriesHistoriModel.Body,
        @Query("page") page: Int,
        @Query("per-page") perPage: Int
    ): Single<SeriesHistoriModel.Result>

    @POST("transaction")
    fun submit(
        @Body params: SubmitModel.Body
    ): Single<SubmitModel.Result>

    @POST("token")
    fun token(
        @Body params: TokenModel.Body
    ): Single<TokenModel.Result>

}
