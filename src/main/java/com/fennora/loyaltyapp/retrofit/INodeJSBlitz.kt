/*
 * Declares the Retrofit endpoints for product monitoring reports and priority programs; Retrofit
 * builds the implementation, and each call returns an RxJava Single that sends its request when
 * subscribed and emits one parsed Result or an error. The monitoring calls cover an active-program
 * check by outlet plus product list, history and detail reports. The priority calls come in two
 * parallel sets, one for programs and one for segments, each with an overview call (program
 * summary or segment list), a monthly history and a history list.
 */
package com.fennora.loyaltyapp.retrofit

import com.fennora.loyaltyapp.retrofit.model.MonitoringProgramCheckModel
import com.fennora.loyaltyapp.retrofit.model.blitz.PriorityProductDetailListModel
import com.fennora.loyaltyapp.retrofit.model.blitz.PriorityProductDetailModel
import com.fennora.loyaltyapp.retrofit.model.blitz.PriorityProductModel
import com.fennora.loyaltyapp.retrofit.model.blitz.PriorityProgramDetailListModel
import com.fennora.loyaltyapp.retrofit.model.blitz.PriorityProgramDetailModel
import com.fennora.loyaltyapp.retrofit.model.blitz.PriorityProgramModel
import com.fennora.loyaltyapp.retrofit.model.blitz.ProductDetailModel
import com.fennora.loyaltyapp.retrofit.model.blitz.ProductHistoryModel
import com.fennora.loyaltyapp.retrofit.model.blitz.ProductListModel

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface INodeJSBlitz {

    @GET("program/active?")
    fun getMonitoringProgramCheck(
        @Query("outletId") outletId: String
    ): Single<MonitoringProgramCheckModel.Result>

    @POST("report/product/list")
    fun postMonitoringProgram(
        @Body params: ProductListModel.Body
    ): Single<ProductListModel.Result>

    @POST("report/product/history")
    fun postMonitoringProgramHistory(
        @Body params: ProductHistoryModel.Body
    ): Single<ProductHistoryModel.Result>

    @POST("report/product/detail")
    fun postMonitoringProgramDetail(
        @Body params: ProductDetailModel.Body
    ): Single<ProductDetailModel.Result>

    @POST("priority/program/summary")
    fun postPriorityProgram(
        @Body params: PriorityProgramModel.Body
    ): Single<PriorityProgramModel.Result>

    @POST("priority/history/monthly")
    fun postPriorityProgramDetailList(
        @Body params: PriorityProgramDetailListModel.Body
    ): Single<PriorityProgramDetailListModel.Result>

    /**
     * The query status_kontrak=expired is fixed in the relative URL, so this method can only
     * request that status and callers have no parameter to choose another value.
     */
    @POST("priority/history/list?status_kontrak=expired")
    fun postPriorityProgramDetail(
        @Body params: PriorityProgramDetailModel.Body
    ): Single<PriorityProgramDetailModel.Result>

    @POST("priority/program/segment-list")
    fun postPriorityProduct(
        @Body params: PriorityProductModel.Body
    ): Single<PriorityProductModel.Result>

    @POST("priority/segment-history/monthly")
    fun postPriorityProductDetailMonth(
        @Body params: PriorityProductDetailListModel.Body
    ): Single<PriorityProductDetailListModel.Result>

    /**
     * Shares the fixed status_kontrak=expired query with postPriorityProgramDetail, so the program
     * and segment history lists are both limited to the same status.
     */
    @POST("priority/segment-history/list?status_kontrak=expired")
    fun postPriorityProductDetail(
        @Body params: PriorityProductDetailModel.Body
    ): Single<PriorityProductDetailModel.Result>

}
