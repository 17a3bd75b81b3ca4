/*
 * Declares the HTTP client contract for a point-of-sale backend that covers customers, product
 * types, products, carts, barcode scans, checkout, purchase history, reports and QRIS payment.
 * Retrofit builds an implementation from the annotations, and each relative path resolves against
 * the base URL of the Retrofit instance that creates it. Each method returns an RxJava source that
 * sends its request only when subscribed. A new subscription sends a new request.
 */
package com.fennora.loyaltyapp.retrofit

import com.fennora.loyaltyapp.retrofit.model.BaseModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemCategoryModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartCreateModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartItemModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.CartModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.CategoryItemPosModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.CheckCustomerModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.CustomerModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.ItemMasterPertaminaModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.ItemPosDetailModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.ItemPosModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.PurchasePosModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.QrisModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.ScanDetailModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.history.HistoryPosCancelModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.history.HistoryPosDetailModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.history.HistoryPosInvoiceModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.history.HistoryPosModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.history.HistoryPosPurchaseModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportBestModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportFinanceDailyModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportFinanceMonthlyModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportFinanceWeeklyModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportProfitModel
import com.fennora.loyaltyapp.retrofit.model.posfeature.report.ReportSalesModel

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Transport failures and non-2xx responses reach subscribers through onError instead of being
 * thrown. With the RxJava2 call adapter, a non-2xx status arrives as HttpException.
 */
interface INodeJSPosFeature {

    @GET("customer/check/{id}")
    fun checkCustomer(@Path("id") id: String): Single<CheckCustomerModel.Result>

    @GET("customer/{id}")
    fun getCustomerDetail(@Path("id") id: String): Single<CustomerModel.Result>

    /**
     * Creation is decoded into the same CustomerModel.Result type that getCustomerDetail returns.
     */
    @POST("customer")
    fun createCustomer(@Body params: CustomerModel.Body): Single<CustomerModel.Result>

    //category
    @GET("product-type")
    fun getCategoryItem(@Query("typeProduct") typeProduct: String): Observable<CategoryItemPosModel.Result>

    /**
     * getCategoryItem above returns an Observable, which with the RxJava adapter emits one
     * response and then completes. The create, edit and delete calls for product types all decode
     * only a BaseModel.Response.
     */
    @POST("product-type")
    fun addProductType(@Body params: CategoryItemPosModel.Body): Single<BaseModel.Response>

    /**
     * Editing needs both the id in the path and the full body; the id is not read from the body.
     */
    @PUT("product-type/{id}")
    fun editProductType(@Body params: CategoryItemPosModel.Body,
                        @Path("id") id: String): Single<BaseModel.Response>

    @DELETE("product-type/{id}")
    fun deleteProductType(@Path("id") id: String): Single<BaseModel.Response>


    //product
    @GET("product")
    fun getItemFilter(@Query("page") page: Int,
                      @Query("per-page") per_page: Int,
                      @Query("productTypeId") productTypeId: String?,
                      @Query("typeProduct") typeProduct: String?,
                      @Query("search") search: String?): Single<ItemPosModel.Result>

    @GET("pertamina-product")
    fun getMasterPertaminaItem(@Query("page") page: Int,
                               @Query("per-page") per_page: Int): Single<ItemMasterPertaminaModel.Result>

    @GET("product/{id}")
    fun getItemDetail(@Path("id") id: String): Single<ItemPosDetailModel.Result>

    @DELETE("product/{id}")
    fun deleteProduct(@Path("id") id: String): Single<BaseModel.Response>

    /**
     * The call takes no parameters, so every subscription fetches the same full category list.
     */
    @GET("product-category")
    fun getProductCategory(): Observable<ItemCategoryModel.Result>

    /**
     * pertaminaCreateItem and outletCreateItem post to the same "product" path. Only the
     * serialized body class differs, so the body type decides which fields reach the server.
     */
    @POST("product")
    fun pertaminaCreateItem(@Body params: ItemModelNew.BodyPertamina): Single<ItemModelNew.SingleResult>

    @POST("product")
    fun outletCreateItem(@Body params: ItemModelNew.BodyOutlet): Single<ItemModelNew.SingleResult>


    //cart
    @GET("cart")
    fun getCartList(@Query("page") page: String,
                    @Query("per-page") per_page: String,
                    @Query("type") type: String): Observable<CartModel.Result>

    /**
     * getCartList above passes page and per-page as strings, where the other paged calls use Int.
     * A value such as "1" ends up in the same query as the number 1.
     */
    @POST("cart")
    fun createCart(@Body params: CartModel.BodyCreate): Single<CartCreateModel.Result>

    @DELETE("cart/{id}")
    fun deleteCart(@Path("id") id: String): Single<BaseModel.Response>

    /**
     * The id here is a cart id, while deleteItemCart below takes the id of a single line item
     * under cart/item.
     */
    @GET("cart/{id}")
    fun getCartItem(@Path("id") id: String): Single<CartItemModel.Result>

    /**
     * addCart and addCartCalculator both POST to cart/item with different body classes. The server
     * can tell them apart only by the fields serialized from the body.
     */
    @POST("cart/item")
    fun addCart(@Body params: CartModel.BodyAdd): Single<BaseModel.Response>

    /**
     * Shares PUT cart/item with updateCartCalculator; the same body-based distinction applies.
     */
    @PUT("cart/item")
    fun updateCart(@Body params: CartModel.BodyUpdate): Single<BaseModel.Response>

    @DELETE("cart/item/{id}")
    fun deleteItemCart(@Path("id") id: String): Single<BaseModel.Response>

    @POST("cart/special-discount")
    fun postSpecialDiscount(@Body params: CartModel.Discount): Single<BaseModel.Response>


    //cart feature - scan
    @GET("cart/item/scan/{id}")
    fun getDetailScan(@Path("id") id: String): Single<ScanDetailModel.Result>

    /**
     * getDetailScan above looks up a scanned code by path id. addScan and deleteScan send the same
     * ScanDetailModel.Body.
     */
    @POST("cart/item/scan")
    fun addScan(@Body params: ScanDetailModel.Body): Single<BaseModel.Response>

    @POST("cart/item/scan/remove")
    fun deleteScan(@Body params: ScanDetailModel.Body): Single<BaseModel.Response>


    //purchase
    @POST("cart/checkout")
    fun purchase(@Body params: PurchasePosModel.Body): Single<PurchasePosModel.Result>

    /**
     * Each entry in filters becomes its own query parameter after page and per-page. An empty map
     * sends only the paging values. A key named "page" would add a second page parameter instead
     * of replacing the first.
     */
    @GET("purchase")
    fun historyPostList(@Query("page") page: Int,
                        @Query("per-page") per_page: Int,
                        @QueryMap filters: Map<String, String>): Single<HistoryPosModel.Result>

    @GET("purchase/{id}")
    fun historyPostDetail(@Path("id") id: String): Single<HistoryPosDetailModel.Result>

    @GET("purchase/invoice/{id}")
    fun historyPosInvoice(@Path("id") id: String): Single<HistoryPosInvoiceModel.Result>

    /**
     * Paying goes through purchase/pay with a body, unlike the detail and invoice lookups above,
     * which take the id in the path.
     */
    @POST("purchase/pay")
    fun historyPay(@Body params: HistoryPosPurchaseModel.Body): Single<HistoryPosPurchaseModel.Result>

    @POST("purchase/cancel")
    fun historyCancel(@Body params: HistoryPosCancelModel.Body): Single<HistoryPosCancelModel.Result>


    //report
    @POST("report/sales-report/daily")
    fun getReportSalesDaily(@Body params: ReportSalesModel.Body): Single<ReportSalesModel.Result>

    /**
     * The daily and weekly sales reports share ReportSalesModel.Body. The monthly report takes
     * BodyMonthly.
     */
    @POST("report/sales-report/weekly")
    fun getReportSalesWeekly(@Body params: ReportSalesModel.Body): Single<ReportSalesModel.Result>

    @POST("report/sales-report/monthly")
    fun getReportSalesMonthly(@Body params: ReportSalesModel.BodyMonthly): Single<ReportSalesModel.Result>

    /**
     * The financial statements use a separate model for each period, while sales, profit and
     * bestselling each share one Body between daily and weekly.
     */
    @POST("report/financial-statements/daily")
    fun getReportFinanceDaily(@Body params: ReportFinanceDailyModel.Body): Single<ReportFinanceDailyModel.Result>

    @POST("report/financial-statements/weekly")
    fun getReportFinanceWeekly(@Body params: ReportFinanceWeeklyModel.Body): Single<ReportFinanceWeeklyModel.Result>

    @POST("report/financial-statements/monthly")
    fun getReportFinanceMonthly(@Body params: ReportFinanceMonthlyModel.Body): Single<ReportFinanceMonthlyModel.Result>

    @POST("report/profit-report/daily")
    fun getReportProfitDaily(@Body params: ReportProfitModel.Body): Single<ReportProfitModel.Result>

    @POST("report/profit-report/weekly")
    fun getReportProfitWeekly(@Body params: ReportProfitModel.Body): Single<ReportProfitModel.Result>

    @POST("report/profit-report/monthly")
    fun getReportProfitMonthly(@Body params: ReportProfitModel.BodyMonthly): Single<ReportProfitModel.Result>

    @POST("report/bestselling-report/daily")
    fun getReportBestDaily(@Body params: ReportBestModel.Body): Single<ReportBestModel.Result>

    @POST("report/bestselling-report/weekly")
    fun getReportBestWeekly(@Body params: ReportBestModel.Body): Single<ReportBestModel.Result>

    @POST("report/bestselling-report/monthly")
    fun getReportBestMonthly(@Body params: ReportBestModel.BodyMonthly): Single<ReportBestModel.Result>

    /**
     * The call sits with the reports but posts to purchase/generate/qr and decodes a
     * QrisModel.Result.
     */
    @POST("purchase/generate/qr")
    fun payQris(@Body params: QrisModel.Body): Single<QrisModel.Result>


    //by calculator
    @POST("cart/item")
    fun addCartCalculator(@Body params: CartModel.BodyAddCalculator): Single<BaseModel.Response>

    /**
     * Same PUT cart/item route as updateCart, carrying the calculator-specific body.
     */
    @PUT("cart/item")
    fun updateCartCalculator(@Body params: CartModel.BodyUpdateCalculator): Single<BaseModel.Response>

}
