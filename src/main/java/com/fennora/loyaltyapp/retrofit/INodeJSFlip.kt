/*
 * Declares the Retrofit endpoints for bank accounts, PIN management, balance and point history,
 * settlements and reward redemption. Retrofit generates the implementation; Single calls emit one
 * parsed response or an error, while Observable calls emit the parsed response and then complete.
 * Either kind sends its request only when subscribed, once per subscription. The bank and redeem
 * calls return the shared BaseModelDotNet.Response and the PIN calls share PinFlipModel types, so
 * a change to those models touches several endpoints at once.
 */
package com.fennora.loyaltyapp.retrofit

import com.fennora.loyaltyapp.retrofit.model.BaseModelDotNet
import com.fennora.loyaltyapp.retrofit.model.HistoryPointModelNew
import com.fennora.loyaltyapp.retrofit.model.flip.BankListModel
import com.fennora.loyaltyapp.retrofit.model.flip.BankMasterModel
import com.fennora.loyaltyapp.retrofit.model.flip.CheckBalanceModel
import com.fennora.loyaltyapp.retrofit.model.flip.HistoryFlipListModel
import com.fennora.loyaltyapp.retrofit.model.flip.PinFlipModel
import com.fennora.loyaltyapp.retrofit.model.flip.RequestSettlementModel
import com.fennora.loyaltyapp.retrofit.model.flip.SettlementDetailModel
import com.fennora.loyaltyapp.retrofit.model.flip.VerifySettlementModel

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import unnamed.RedeemFlipModel

interface INodeJSFlip {

    @POST("bank-account")
    fun addBank(
        @Body params: BankListModel.Body
    ): Single<BaseModelDotNet.Response>

    /**
     * userId fills the path segment and Retrofit URL-encodes it by default, so an id containing a
     * slash is sent as %2F rather than adding a path level.
     */
    @PUT("user/pin/change/{userId}")
    fun changePin(
        @Path("userId") id: String,
        @Body params: PinFlipModel.BodyChange
    ): Single<PinFlipModel.Result>

    @POST("disbursement/check-pin")
    fun checkPin(
        @Body params: PinFlipModel.Body
    ): Observable<PinFlipModel.Result>

    @GET("balance")
    fun checkPowerBalance(
    ): Observable<CheckBalanceModel.Result>

    @DELETE("bank-account/{id}")
    fun deleteBank(
        @Path("id") id: String
    ): Single<BaseModelDotNet.Response>

    @GET("user/pin/forgot")
    fun forgotOtpPin(
    ): Observable<PinFlipModel.Result>

    /**
     * page and per-page are taken as Strings here but as Int in getBankMaster; Retrofit turns both
     * into the same query text, for example page=1&per-page=10.
     */
    @GET("bank-account")
    fun getBankList(
         @Query("Type") type: String,
         @Query("page") page: String,
         @Query("per-page") perPage: String

    ): Observable<BankListModel.Result>

    @GET("bank")
    fun getBankMaster(
        @Query("Type") type: String,
        @Query("page") page: Int,
        @Query("per-page") perPage: Int,
        @Query("Search") search: String
    ): Observable<BankMasterModel.Result>

    /**
     * Uses the same page, per-page, DateFrom, DateTo and Reference query names as historyPoint,
     * which differs only in its path and result type.
     */
    @GET("balance/history")
    fun getHistoryFlip(
        @Query("page") page: Int,
        @Query("per-page") perPage: Int,
        @Query("DateFrom") dateFrom: String,
        @Query("DateTo") dateTo: String,
        @Query("Reference") reference: String
    ): Observable<HistoryFlipListModel.Result>

    @GET("disbursement/detail/{inquiryId}")
    fun getSettlementDetail(
        @Path("inquiryId") id: String
    ): Observable<SettlementDetailModel.Result>

    @GET("point/history")
    fun historyPoint(
        @Query("page") page: Int,
        @Query("per-page") perPage: Int,
        @Query("DateFrom") dateFrom: String,
        @Query("DateTo") dateTo: String,
        @Query("Reference") reference: String
    ): Single<HistoryPointModelNew.Result>

    @POST("reward/redeem")
    fun redeem(
        @Body params: RedeemFlipModel.Body
    ): Single<BaseModelDotNet.Response>

    @POST("user/pin/register")
    fun registerPin(
        @Body params: PinFlipModel.BodyRegister
    ): Single<PinFlipModel.Result>

    @POST("disbursement/settlement")
    fun requestSettlement(
        @Body params: RequestSettlementModel.Body
    ): Single<RequestSettlementModel.Result>

    @POST("user/pin/reset")
    fun resetPin(
        @Body params: PinFlipModel.BodyReset
    ): Single<PinFlipModel.Result>

    @POST("disbursement/verify")
    fun verifySettlement(
        @Body params: VerifySettlementModel.Body
    ): Single<VerifySettlementModel.Result>

}
