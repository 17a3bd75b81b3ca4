/*
 * Declares the Retrofit endpoints for customers with their addresses and vehicles, purchases moved
 * through states such as confirm, assign-mechanic, depart, process-service, set-as-ready,
 * complete, finish, payment and cancel, products and stock, location lookups, reviews, chat and
 * outlet service settings. Retrofit generates the implementation, and each call sends its request
 * when subscribed. Many purchase calls share AddBookingModelNew body and result types, so a change
 * to one of those nested models reaches every endpoint that uses it.
 */
package com.fennora.loyaltyapp.retrofit

import com.fennora.loyaltyapp.retrofit.model.BaseModel
import com.fennora.loyaltyapp.retrofit.model.Pos.AddAddressModel
import com.fennora.loyaltyapp.retrofit.model.Pos.AddBookingModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.AddVehicleModel
import com.fennora.loyaltyapp.retrofit.model.Pos.BookingModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.ChatPosListModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ChatPosModel
import com.fennora.loyaltyapp.retrofit.model.Pos.CodeScanModel
import com.fennora.loyaltyapp.retrofit.model.Pos.CompleteModel
import com.fennora.loyaltyapp.retrofit.model.Pos.DetailBookingModel
import com.fennora.loyaltyapp.retrofit.model.Pos.EcommerceServiceModel
import com.fennora.loyaltyapp.retrofit.model.Pos.HistoryAddStockModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemCategoryModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemOutletReviewModel
import com.fennora.loyaltyapp.retrofit.model.Pos.MechanicModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.NewCustomerModel
import com.fennora.loyaltyapp.retrofit.model.Pos.PhoneCheckModel
import com.fennora.loyaltyapp.retrofit.model.Pos.UpdateStockItemModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.location.DistrictPosModel
import com.fennora.loyaltyapp.retrofit.model.Pos.location.ProvincePosModel
import com.fennora.loyaltyapp.retrofit.model.Pos.location.RegencyPosModel
import com.fennora.loyaltyapp.retrofit.model.Pos.location.VillagePosModel
import com.fennora.loyaltyapp.retrofit.model.Pos.vehicle.AreaCodeModel
import com.fennora.loyaltyapp.retrofit.model.Pos.vehicle.BrandModelPos
import com.fennora.loyaltyapp.retrofit.model.Pos.vehicle.TypeModelPos
import com.fennora.loyaltyapp.retrofit.model.Pos.vehicle.VehicleModelPos
import com.fennora.loyaltyapp.retrofit.model.purchase.CategoryModel

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface INodeJSPos {

    @POST("customer-address/add")
    fun addAddress(
        @Body params: AddAddressModel.Body
    ): Single<AddAddressModel.Result>

    @POST("outlet/apply-service")
    fun applyService(
        @Body params: EcommerceServiceModel.Body
    ): Single<BaseModel.Response>

    /**
     * id fills the path and is URL-encoded by default, so the value must be the bare identifier,
     * not a path fragment.
     */
    @GET("purchase/detail/{id}")
    fun bookingDetail(
        @Path("id") id: String
    ): Single<DetailBookingModel.Result>

    @POST("purchase/cancel")
    fun cancelPos(
        @Body params: AddBookingModelNew.CancelBody
    ): Single<AddBookingModelNew.Result>

    /**
     * Sends the same ScheduleBody as crmScheduleService and crmSetReady but is read into
     * CompleteModel.Result instead of AddBookingModelNew.Result.
     */
    @POST("purchase/complete")
    fun complete(
        @Body params: AddBookingModelNew.ScheduleBody
    ): Single<CompleteModel.Result>

    @POST("purchase/add")
    fun crmAddBooking(
        @Body params: AddBookingModelNew.Body
    ): Single<AddBookingModelNew.Result>

    @POST("customer-vehicle/add")
    fun crmAddVehicle(
        @Body params: AddVehicleModel.Body
    ): Single<AddVehicleModel.Result>

    @POST("purchase/assign-mechanic")
    fun crmAssignMechanic(
        @Body params: MechanicModelNew.Body
    ): Single<AddBookingModelNew.Result>

    @POST("customer/check")
    fun crmCheckCustomer(
        @Body params: PhoneCheckModel.Body
    ): Single<PhoneCheckModel.Result>

    @POST("purchase/change-code")
    fun crmCodeChange(
        @Body params: CodeScanModel.Body
    ): Single<CodeScanModel.Result>

    @POST("purchase/finish")
    fun crmCompleteTransaction(
        @Body params: AddBookingModelNew.CompleteTransactionBody
    ): Single<AddBookingModelNew.Result>

    @POST("purchase/depart")
    fun crmDepart(
        @Body params: AddBookingModelNew.ScheduleDepart
    ): Single<AddBookingModelNew.Result>

    /**
     * page is a String here while per-page is an Int; Retrofit converts both with toString, so
     * page "1" and perPage 20 give page=1&per-page=20.
     */
    @POST("vehicle/brand-list")
    fun crmGetBrand(
        @Body params: BrandModelPos.Body,
        @Query("page") page: String,
        @Query("per-page") perPage: Int
    ): Single<BrandModelPos.Result>

    /**
     * A GET with only paging queries, so the mechanic list is not filtered by any request body.
     */
    @GET("user/list")
    fun crmGetMechanic(
        @Query("page") page: Int,
        @Query("per-page") perPage: Int
    ): Single<MechanicModelNew.Result>

    @POST("vehicle/type-list")
    fun crmGetType(
        @Body params: TypeModelPos.Body,
        @Query("page") page: String,
        @Query("per-page") perPage: Int
    ): Single<TypeModelPos.Result>

    @POST("vehicle/model-list")
    fun crmGetVehicleModel(
        @Body params: VehicleModelPos.Body,
        @Query("page") page: Int,
        @Query("per-page") perPage: Int
    ): Single<VehicleModelPos.Result>

    /**
     * Search criteria travel in the ItemModelNew.Search body while paging goes in the query
     * string; the other paged list calls in this interface follow the same split.
     */
    @POST("product/list")
    fun crmProduct(
        @Body params: ItemModelNew.Search,
        @Query("page") page: Int,
        @Query("per-page") perPage: Int
    ): Single<ItemModelNew.Result>

    @POST("customer/register")
    fun crmRegisterCustomer(
        @Body params: NewCustomerModel.Body
    ): Single<NewCustomerModel.Result>

    /**
     * The method name and path differ here (crmScheduleService posts to purchase/confirm), so
     * search by path when tracing which server call a screen makes.
     */
    @POST("purchase/confirm")
    fun crmScheduleService(
        @Body params: AddBookingModelNew.ScheduleBody
    ): Single<AddBookingModelNew.Result>

    @POST("purchase/set-as-ready")
    fun crmSetReady(
        @Body params: AddBookingModelNew.ScheduleBody
    ): Single<AddBookingModelNew.Result>

    @POST("purchase/update")
    fun editPurchase(
        @Body params: AddBookingModelNew.EditPurchase
    ): Single<AddBookingModelNew.Result>

    @POST("vehicle/area-code-list")
    fun getAreaCode(
        @Body params: AreaCodeModel.Body,
        @Query("page") page: String,
        @Query("per-page") perPage: Int
    ): Single<AreaCodeModel.Result>

    @POST("product-category/list")
    fun getCategoryItem(): Observable<ItemCategoryModel.Result>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, so if the base URL ends in a segment such as api/, this reaches
     * /outlet/service-config while serviceConfig, without the slash, reaches
     * api/outlet/service-config.
     */
    @GET("/outlet/service-config")
    fun getCategoryPurchaseList(): Single<CategoryModel.ResultWhenService>

    /**
     * Also rooted at the host by its leading slash, like getPlateColour and getVehicleFuels, and
     * all three are read into CategoryModel.Result.
     */
    @GET("/customer-vehicle/colours")
    fun getColourVehicle(): Single<CategoryModel.Result>

    /**
     * The location lookups for province, regency, district and village share one shape: a model
     * body plus a String page and an Int per-page query.
     */
    @POST("location/district")
    fun getDistrict(
        @Body params: DistrictPosModel.Body,
        @Query("page") page: String,
        @Query("per-page") perPage: Int
    ): Single<DistrictPosModel.Result>

    @POST("product-stock/list")
    fun getHistoryAddStock(
        @Body params: HistoryAddStockModel.Body,
        @Query("page") page: Int,
        @Query("per-page") perPage: Int
    ): Single<HistoryAddStockModel.Result>

    @GET("/customer-vehicle/plate-colours")
    fun getPlateColour(): Single<CategoryModel.Result>

    @POST("location/province")
    fun getProvince(
        @Body params: ProvincePosModel.Body,
        @Query("page") page: String,
        @Query("per-page") perPage: Int
    ): Single<ProvincePosModel.Result>

    @POST("location/regency")
    fun getRegency(
        @Body params: RegencyPosModel.Body,
        @Query("page") page: String,
        @Query("per-page") perPage: Int
    ): Single<RegencyPosModel.Result>

    @GET("/customer-vehicle/fuels")
    fun getVehicleFuels(): Single<CategoryModel.Result>

    @POST("location/village")
    fun getVillage(
        @Body params: VillagePosModel.Body,
        @Query("page") page: String,
        @Query("per-page") perPage: Int
    ): Single<VillagePosModel.Result>

    /**
     * product/add, product/update and product/set-image all return ItemModelNew.SingleResult, so
     * one result model covers creating, editing and setting the image of a product.
     */
    @POST("product/add")
    fun outletCreateItem(
        @Body params: ItemModelNew.BodyOutlet
    ): Single<ItemModelNew.SingleResult>

    @POST("outlet-review/list")
    fun outletReview(
        @Body params: ItemOutletReviewModel.Body,
        @Query("page") page: Int,
        @Query("per-page") perPage: Int
    ): Single<ItemOutletReviewModel.Result>

    @POST("product/update")
    fun outletUpdateItem(
        @Body params: ItemModelNew.Update
    ): Single<ItemModelNew.SingleResult>

    @POST("product/set-image")
    fun outletUploadImage(
        @Body params: ItemModelNew.BodyUploadImage
    ): Single<ItemModelNew.SingleResult>

    @POST("purchase/payment")
    fun payment(
        @Body params: AddBookingModelNew.Payment
    ): Single<AddBookingModelNew.Result>

    @POST("conversation/list")
    fun posChat(
        @Body params: ChatPosModel.Body,
        @Query("page") page: Int,
        @Query("per-page") perPage: Int
    ): Single<ChatPosModel.Result>

    /**
     * Unlike posChat, both paging values are Strings here; the query text sent is the same as for
     * Int values.
     */
    @POST("chat/list")
    fun posChatList(
        @Body params: ChatPosListModel.Body,
        @Query("page") page: String,
        @Query("per-page") perPage: String
    ): Single<ChatPosListModel.Result>

    @POST("purchase/process-service")
    fun processService(
        @Body params: AddBookingModelNew.progressService
    ): Single<AddBookingModelNew.Result>

    @POST("purchase/list")
    fun purchaseList(
        @Body params: BookingModelNew.Body,
        @Query("page") page: Int,
        @Query("per-page") perPage: Int
    ): Single<BookingModelNew.Result>

    /**
     * Returns the generic BaseModel.Response, like applyService, serviceSwitch and
     * updateStockItem, so these calls carry no endpoint-specific result model.
     */
    @POST("conversation/reply")
    fun replyChat(
        @Body params: ChatPosListModel.Reply
    ): Single<BaseModel.Response>

    /**
     * Without a leading slash this path is resolved under the base URL, unlike
     * getCategoryPurchaseList, and its response is read into EcommerceServiceModel.Result.
     */
    @GET("outlet/service-config")
    fun serviceConfig(): Single<EcommerceServiceModel.Result>

    /**
     * Takes the same EcommerceServiceModel.Body as applyService but posts to
     * outlet/service-switch.
     */
    @POST("outlet/service-switch")
    fun serviceSwitch(
        @Body params: EcommerceServiceModel.Body
    ): Single<BaseModel.Response>

    @POST("product-stock/add")
    fun updateStockItem(
        @Body params: UpdateStockItemModelNew.Body
    ): Single<BaseModel.Response>

    /**
     * Shares body and result types with outletReview, so both review lists are parsed by the same
     * model.
     */
    @POST("user-review/list")
    fun userReview(
        @Body params: ItemOutletReviewModel.Body,
        @Query("page") page: Int,
        @Query("per-page") perPage: Int
    ): Single<ItemOutletReviewModel.Result>

}
