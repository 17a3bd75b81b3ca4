/*
 * Declares the app's REST endpoints as a Retrofit service interface, where each method maps one
 * HTTP call to a request model and a typed response. Retrofit builds the implementation at
 * runtime. Calls return an RxJava Single or Observable, or in one case a Retrofit Call, so nothing
 * is sent until the caller subscribes, executes or enqueues. Request bodies are the nested
 * Body-style classes of the model types and go through the converter configured on the Retrofit
 * instance; responses are parsed into the matching Result classes. The interface holds no state,
 * and the base URL and any shared headers are set where the service is built.
 */
package com.fennora.loyaltyapp.retrofit

import com.fennora.loyaltyapp.retrofit.model.AdsModel
import com.fennora.loyaltyapp.retrofit.model.BankModel
import com.fennora.loyaltyapp.retrofit.model.BannerModel
import com.fennora.loyaltyapp.retrofit.model.BaseModel
import com.fennora.loyaltyapp.retrofit.model.BookingModel
import com.fennora.loyaltyapp.retrofit.model.CeriaModel
import com.fennora.loyaltyapp.retrofit.model.HistoryPointModel
import com.fennora.loyaltyapp.retrofit.model.Medical
import com.fennora.loyaltyapp.retrofit.model.Pos.AddBookingModel
import com.fennora.loyaltyapp.retrofit.model.Pos.AddVehicleModel
import com.fennora.loyaltyapp.retrofit.model.Pos.BrandModel
import com.fennora.loyaltyapp.retrofit.model.Pos.DetailBookingModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemCategoryModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModel
import com.fennora.loyaltyapp.retrofit.model.Pos.MechanicModel
import com.fennora.loyaltyapp.retrofit.model.Pos.MechanicModelNew
import com.fennora.loyaltyapp.retrofit.model.Pos.NewCustomerModel
import com.fennora.loyaltyapp.retrofit.model.Pos.PertaminaModel
import com.fennora.loyaltyapp.retrofit.model.Pos.PhoneCheckModel
import com.fennora.loyaltyapp.retrofit.model.Pos.TypeModel
import com.fennora.loyaltyapp.retrofit.model.Pos.UpdateItemModel
import com.fennora.loyaltyapp.retrofit.model.Pos.UpdateStatusItemModel
import com.fennora.loyaltyapp.retrofit.model.Pos.UpdateStockItemModel
import com.fennora.loyaltyapp.retrofit.model.Pos.UploadImageModel
import com.fennora.loyaltyapp.retrofit.model.Pos.ValidateBookingModel
import com.fennora.loyaltyapp.retrofit.model.Pos.VehicleModelModel
import com.fennora.loyaltyapp.retrofit.model.ScheduleModel
import com.fennora.loyaltyapp.retrofit.model.VersionModel
import com.fennora.loyaltyapp.retrofit.model.auth.ChangePhoneNumberModel
import com.fennora.loyaltyapp.retrofit.model.auth.ForgetPasswordModel
import com.fennora.loyaltyapp.retrofit.model.auth.LoginModel
import com.fennora.loyaltyapp.retrofit.model.auth.OtpForgetModel
import com.fennora.loyaltyapp.retrofit.model.auth.OtpVerifyChangePhoneNumberModel
import com.fennora.loyaltyapp.retrofit.model.auth.OtpVerifyLoginModel
import com.fennora.loyaltyapp.retrofit.model.auth.OtpVerifyModel
import com.fennora.loyaltyapp.retrofit.model.auth.RegisterModel
import com.fennora.loyaltyapp.retrofit.model.auth.ResendChangePhoneNumberModel
import com.fennora.loyaltyapp.retrofit.model.auth.ResendVerifyModel
import com.fennora.loyaltyapp.retrofit.model.auth.ResetPasswordModel
import com.fennora.loyaltyapp.retrofit.model.finance.DistrictModel
import com.fennora.loyaltyapp.retrofit.model.finance.FinanceModel
import com.fennora.loyaltyapp.retrofit.model.finance.HistoryFinanceDetailModel
import com.fennora.loyaltyapp.retrofit.model.finance.HistoryFinanceModel
import com.fennora.loyaltyapp.retrofit.model.finance.HistoryModel
import com.fennora.loyaltyapp.retrofit.model.finance.InvoiceDetail
import com.fennora.loyaltyapp.retrofit.model.finance.PaymentByLoanModel
import com.fennora.loyaltyapp.retrofit.model.finance.ProvinceModel
import com.fennora.loyaltyapp.retrofit.model.finance.RegencyModel
import com.fennora.loyaltyapp.retrofit.model.finance.RegisterLoanModel
import com.fennora.loyaltyapp.retrofit.model.finance.RepaymentModel
import com.fennora.loyaltyapp.retrofit.model.finance.SubmitModel
import com.fennora.loyaltyapp.retrofit.model.finance.VendorFinanceModel
import com.fennora.loyaltyapp.retrofit.model.finance.VendorModel
import com.fennora.loyaltyapp.retrofit.model.finance.VillageModel
import com.fennora.loyaltyapp.retrofit.model.inbox.ChangeStatusModel
import com.fennora.loyaltyapp.retrofit.model.inbox.InboxModel
import com.fennora.loyaltyapp.retrofit.model.order.CancelOrderModel
import com.fennora.loyaltyapp.retrofit.model.order.CategoryItemModel
import com.fennora.loyaltyapp.retrofit.model.order.DaysOptionModel
import com.fennora.loyaltyapp.retrofit.model.order.HistoryDetailModel
import com.fennora.loyaltyapp.retrofit.model.order.HistoryOrderModel
import com.fennora.loyaltyapp.retrofit.model.order.ItemDetailModel
import com.fennora.loyaltyapp.retrofit.model.order.PurchaseCompleteModel
import com.fennora.loyaltyapp.retrofit.model.order.PurchaseModel
import com.fennora.loyaltyapp.retrofit.model.order.VoucherModel
import com.fennora.loyaltyapp.retrofit.model.profile.BankFormDeleteModel
import com.fennora.loyaltyapp.retrofit.model.profile.BankFormModel
import com.fennora.loyaltyapp.retrofit.model.profile.CategoryBankModel
import com.fennora.loyaltyapp.retrofit.model.profile.ChangePasswordModel
import com.fennora.loyaltyapp.retrofit.model.profile.CheckPointModel
import com.fennora.loyaltyapp.retrofit.model.profile.CheckSaldoLinkAjaModel
import com.fennora.loyaltyapp.retrofit.model.profile.ContactOutletModel
import com.fennora.loyaltyapp.retrofit.model.profile.ImageOutletModel
import com.fennora.loyaltyapp.retrofit.model.profile.OperationalFormAddModel
import com.fennora.loyaltyapp.retrofit.model.profile.OperationalFormModel
import com.fennora.loyaltyapp.retrofit.model.profile.OperationalModel
import com.fennora.loyaltyapp.retrofit.model.profile.OutletConfigModel
import com.fennora.loyaltyapp.retrofit.model.profile.OutletModel
import com.fennora.loyaltyapp.retrofit.model.profile.OutletQuotaHistoryModel
import com.fennora.loyaltyapp.retrofit.model.profile.OutletQuotaModel
import com.fennora.loyaltyapp.retrofit.model.profile.OutletUserModel
import com.fennora.loyaltyapp.retrofit.model.profile.PowerModel
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileEditModel
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileModel
import com.fennora.loyaltyapp.retrofit.model.profile.RequestOwnerModel
import com.fennora.loyaltyapp.retrofit.model.profile.UpgradeModel
import com.fennora.loyaltyapp.retrofit.model.purchase.CategoryModel
import com.fennora.loyaltyapp.retrofit.model.reward.CategoryRewardModel
import com.fennora.loyaltyapp.retrofit.model.reward.RedeemModel
import com.fennora.loyaltyapp.retrofit.model.reward.RewardDetailModel
import com.fennora.loyaltyapp.retrofit.model.reward.RewardModel
import com.fennora.loyaltyapp.retrofit.model.scan.CollectPointModel
import com.fennora.loyaltyapp.retrofit.model.scan.ScanModel

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import unnamed.UpgradeStatusModel

/**
 * Paths without a leading slash are resolved relative to the base URL. Paths starting with "/"
 * replace the base URL's path from the host root, so the two kinds reach the same prefix only when
 * the base URL has no path of its own. Several endpoints are declared more than once with
 * different bodies, result types or stream types. Each method is independent, and the one a caller
 * picks decides what is sent and how the reply is parsed.
 */
interface INodeJS {

    /**
     * AUTH
     */
    @POST("auth/login")
    fun loginUser(@Body params: LoginModel.Body): Single<LoginModel.Result>

    @POST("auth/register")
    fun registerUser(@Body params: RegisterModel.Body): Single<RegisterModel.Result>

    @POST("auth/forgot-password")
    fun forgetPassword(@Body params: ForgetPasswordModel.Body): Single<ForgetPasswordModel.Result>

    @POST("auth/reset-password")
    fun resetPassword(@Body params: ResetPasswordModel.Body): Single<ResetPasswordModel.Result>

    @POST("auth/resend-verification-code")
    fun resendVerifyToken(@Body params: ResendVerifyModel.Body): Single<ResendVerifyModel.Result>

    /**
     * Takes the same ResendVerifyModel.Body as resendVerifyToken but is parsed as
     * LoginModel.Result, so its reply is read with the login response's fields.
     */
    @POST("auth/login-verify-resend")
    fun resendVerifyLogin(@Body params: ResendVerifyModel.Body): Single<LoginModel.Result>

    /**
     * Parsed with the same LoginModel.Result as loginUser, so callers read a successful
     * verification through the login response's fields.
     */
    @POST("auth/verify")
    fun verifyToken(@Body params: OtpVerifyModel.Body): Single<LoginModel.Result>

    @POST("auth/verify-reset-token")
    fun verifyReset(@Body params: OtpForgetModel.Body): Single<OtpForgetModel.Result>

    /**
     * Also returns LoginModel.Result; only the path and the OtpVerifyLoginModel body differ from
     * verifyToken.
     */
    @POST("auth/login-verify")
    fun verifyLogin(@Body params: OtpVerifyLoginModel.Body): Single<LoginModel.Result>


    /**
     * AUTH
     */

    /**
     * PROFILE
     */
    @POST("account/change-password")
    fun changePassword(@Body params: ChangePasswordModel.Body): Observable<ChangePasswordModel.Result>

    @POST("account/change-phone-number")
    fun changePhoneNumber(@Body params: ChangePhoneNumberModel.Body): Single<ChangePhoneNumberModel.Result>

    /**
     * No argument identifies the account, so nothing declared in this request selects whose
     * profile is returned.
     */
    @GET("account/profile")
    fun getProfile(): Single<ProfileModel.Result>

    @POST("account/edit-profile")
    fun editProfile(@Body params: ProfileEditModel.Body): Single<ProfileEditModel.Result>

    @POST("account/upgrade")
    fun upgrade(@Body params: UpgradeModel.Body): Single<UpgradeModel.Result>

    /**
     * The method name and the path differ: this calls account/upgrade-status and parses into
     * UpgradeStatusModel.Result. Search by path when tracing it.
     */
    @GET("account/upgrade-status")
    fun serviceConfig(): Single<UpgradeStatusModel.Result>

    @Multipart
    @POST("/account/set-image")
    fun uploadImage(@Part image: MultipartBody.Part, @Part("type") type: RequestBody): Single<UpgradeModel.Result>

    /**
     * Sends the same request as uploadImage but returns a Retrofit Call instead of a Single. The
     * caller must execute or enqueue it itself, and it cannot be composed with the Rx streams.
     */
    @Multipart
    @POST("/account/set-image")
    fun uploadImageProfile(@Part image: MultipartBody.Part, @Part("type") type: RequestBody): Call<UpgradeModel.Result>

    /**
     * A POST with no body parameter, so the request carries no payload from the caller.
     */
    @POST("account/request-owner")
    fun requestOwner(): Single<RequestOwnerModel.Result>

    @POST("account/verify-change-phone-number")
    fun verifyChangePhoneNumber(@Body params: OtpVerifyChangePhoneNumberModel.Body): Single<OtpVerifyChangePhoneNumberModel.Result>

    @POST("account/resend-change-phone-number")
    fun resendChangePhoneNumber(@Body params: ResendChangePhoneNumberModel.Body): Single<ResendChangePhoneNumberModel.Result>

    /**
     *  PROFILE
     */

    /**
     *  ITEM
     */
    @GET("item/list")
    fun getItem(@Query("page") page: Int, @Query("per-page") per_page: Int): Single<com.fennora.loyaltyapp.retrofit.model.order.ItemModel.Result>

    /**
     * The filter goes in the JSON body while paging and sorting go in the query string. Callers
     * that omit sort send sort=id through Kotlin's default argument. The order package ItemModel
     * is fully qualified because the imported ItemModel is the Pos one.
     */
    @POST("item/list-filter")
    fun getItemFilter(@Body params: com.fennora.loyaltyapp.retrofit.model.order.ItemModel.Body,
                      @Query("page") page: Int,
                      @Query("per-page") per_page: Int,
                      @Query("sort") sort: String = "id"): Single<com.fennora.loyaltyapp.retrofit.model.order.ItemModel.Result>

    /**
     * With Retrofit's default encoding the id is percent-encoded as one segment, so an id
     * containing "/" is sent as %2F rather than as extra path levels.
     */
    @GET("item/detail/{id}")
    fun getItemDetail(@Path("id") id: String): Single<ItemDetailModel.Result>

    /**
     * Uses ResultFavorite, a separate result class from the list endpoints, so favorites parse
     * with their own shape.
     */
    @GET("item/favorite")
    fun getItemFavorite(): Single<com.fennora.loyaltyapp.retrofit.model.order.ItemModel.ResultFavorite>
    /**
     *  ITEM
     */

    /**
     *  CATEGORY
     */
    @GET("item/category-list")
    fun getCategoryitem(): Observable<CategoryItemModel.Result>

    /**
     * Leading slash, so this resolves from the host root rather than under the base URL's path.
     */
    @GET("/purchase/categories")
    fun getCategoryPurchaseList(): Single<CategoryModel.Result>
    /**
     *  CATEGORY
     */
    /**
     *  BANKACCOUNT
     */
    @GET("bank-account/active-bank")
    fun getCategoryitemBank(): Observable<CategoryBankModel.Result>

    /**
     * Both query values are Strings here, and Retrofit sends each value's text as given.
     */
    @GET("bank-account/list")
    fun listBankAccount(@Query("page") page: String, @Query("bankId") bankId:String): Single<com.fennora.loyaltyapp.retrofit.model.profile.BankModel.Result>

    @POST("bank-account/add")
    fun addBankAccount(@Body params: BankFormModel.Body): Single<BankFormModel.Result>

    /**
     * Shares BankFormDeleteModel.Body with deleteBankAccount, so both identify the target account
     * through the same fields.
     */
    @POST("bank-account/set-primary")
    fun setPrimaryBankAccount(@Body params: BankFormDeleteModel.Body): Single<BankFormDeleteModel.Result>

    @POST("bank-account/remove")
    fun deleteBankAccount(@Body params: BankFormDeleteModel.Body): Single<BankFormDeleteModel.Result>



    /**
     *  BANKACCOUNT
     */

    /**
     * ORDER
     */
    @POST("purchase")
    fun purchase(@Body params: PurchaseModel.Body): Single<PurchaseModel.Result>

    /**
     * A top-level path, not under purchase/ like the other order calls.
     */
    @POST("purchase-complete")
    fun purchaseComplete(@Body params: PurchaseCompleteModel.Body): Single<PurchaseCompleteModel.Result>

    /**
     * The filter criteria travel in the body while page and per-page are query parameters, the
     * same split used by most list-filter calls below.
     */
    @POST("purchase/list-filter")
    fun purchaseListFilter(@Body params: HistoryOrderModel.Body,
                           @Query("page") page: Int,
                           @Query("per-page") per_page: Int): Single<HistoryOrderModel.Result>

    /**
     * Uses the Pos BookingModelNew types, written fully qualified because they are not imported.
     * The leading slash resolves from the host root.
     */
    @POST("/purchase/list")
    fun purchaseList(@Body params: com.fennora.loyaltyapp.retrofit.model.Pos.BookingModelNew.Body,
                           @Query("page") page: Int,
                           @Query("per-page") per_page: Int): Single<com.fennora.loyaltyapp.retrofit.model.Pos.BookingModelNew.Result>

    @GET("purchase/detail/{id}")
    fun purchaseListDetail(@Path("id") id: String): Single<HistoryDetailModel.Result>

    /**
     * A GET with the id in the path and no body.
     */
    @GET("purchase/cancel/{id}")
    fun cancelOrder(@Path("id") id: String): Single<CancelOrderModel.Result>

    /**
     * Returns PurchaseCompleteModel.Result, the same type as purchaseComplete, so both replies are
     * handled with the same fields.
     */
    @GET("purchase/validate-payment/{id}")
    fun checkStatusPayment(@Path("id") id: String): Single<PurchaseCompleteModel.Result>

    /**
     * Paged with Int page and per-page values.
     */
    @GET("voucher/list")
    fun getVoucher(@Query("page") page: Int, @Query("per-page") per_page: Int): Single<VoucherModel.Result>

    /**
     * ORDER
     */


    /**
     * CustomerData
     */

    @GET("check-point")
    fun checkPoint(): Observable<CheckPointModel.Result>

    /**
     * Overload resolution picks the endpoint: two arguments call this unfiltered GET, while adding
     * a HistoryPointModel.Body selects the POST filter endpoint below.
     */
    @GET("loyalty/point-history")
    fun historyPoint(@Query("page") page: Int, @Query("per-page") per_page: Int): Single<HistoryPointModel.Result>

    @POST("loyalty/point-history-filter")
    fun historyPoint(@Body params: HistoryPointModel.Body, @Query("page") page: Int, @Query("per-page") per_page: Int): Single<HistoryPointModel.Result>

    /**
     * collectPoinWithoutVolume posts to the same endpoint with a different body class. The server
     * receives only the fields the chosen class serializes.
     */
    @POST("loyalty/collect-point")
    fun collectPoin(@Body params: CollectPointModel.Body): Single<CollectPointModel.Result>

    /**
     * Same path and result type as collectPoin; only the serialized body differs.
     */
    @POST("loyalty/collect-point")
    fun collectPoinWithoutVolume(@Body params: CollectPointModel.BodyWithoutVolume): Single<CollectPointModel.Result>

    /**
     * CustomerData
     */

    /**
     * CONTENT
     */
    @GET("banner")
    fun getBanner(): Observable<BannerModel.Result>

    /**
     * Paged overload of getBanner. The no-argument variant sends no page or per-page values and
     * leaves paging to the server's defaults.
     */
    @GET("banner")
    fun getBanner(@Query("page") page: Int, @Query("per-page") per_page: Int): Observable<BannerModel.Result>

    /**
     * An Observable like the other content calls, so it is consumed as a stream even though one
     * HTTP reply produces it.
     */
    @GET("ads/list")
    fun getAds(): Observable<AdsModel.Result>

    /**
     * CONTENT
     */

    /**
     * REWARD
     */
    @GET("reward/list")
    fun getAllRewardList(@Query("page") page: Int, @Query("per-page") per_page: Int): Observable<RewardModel.Result>

    /**
     * Takes no parameters; the categories it returns can supply the rewardCategoryId used by
     * getRewardList.
     */
    @GET("reward/category")
    fun getCategoryReward(): Observable<CategoryRewardModel.Result>

    /**
     * Sends the same reward/list request as getAllRewardList but as a Single, which emits one
     * result or one error.
     */
    @GET("reward/list")
    fun getRewardPowerCash(@Query("page") page: Int, @Query("per-page") per_page: Int): Single<RewardModel.Result>

    /**
     * Adds rewardCategoryId to the reward/list query to narrow results; otherwise it is identical
     * to getAllRewardList.
     */
    @GET("reward/list")
    fun getRewardList(@Query("rewardCategoryId") rewardCategory: String, @Query("page") page: Int, @Query("per-page") per_page: Int): Observable<RewardModel.Result>

    /**
     * Same endpoint and result as getRewardDetail; the two differ only in name.
     */
    @GET("reward/detail/{id}")
    fun getRewardPowerCashDetail(@Path("id") id: String): Observable<RewardDetailModel.Result>

    @GET("reward/detail/{id}")
    fun getRewardDetail(@Path("id") id: String): Observable<RewardDetailModel.Result>

    /**
     * Identical request to redeem; both post RedeemModel.Body to reward/redeem.
     */
    @POST("reward/redeem")
    fun redeemRewardPowerCash(@Body params: RedeemModel.Body): Single<RedeemModel.Result>

    @POST("reward/redeem")
    fun redeem(@Body params: RedeemModel.Body): Single<RedeemModel.Result>

    /**
     * The reward package HistoryModel is fully qualified because the imported HistoryModel is the
     * finance one.
     */
    @GET("reward/history")
    fun getRewardHistory(@Query("page") page: Int, @Query("per-page") per_page: Int): Single<com.fennora.loyaltyapp.retrofit.model.reward.HistoryModel.Result>

    /**
     * Filtered overload. Unlike getItemFilter, sort has no default here, so every caller must pass
     * one.
     */
    @POST("reward/history-filter")
    fun getRewardHistory(@Body params: com.fennora.loyaltyapp.retrofit.model.reward.HistoryModel.Body,
                         @Query("page") page: Int,
                         @Query("per-page") per_page: Int,
                         @Query("sort") sort: String): Single<com.fennora.loyaltyapp.retrofit.model.reward.HistoryModel.Result>

    /**
     * REWARD
     */
    @GET("schedule/list")
    fun getScheduleList(): Observable<ScheduleModel.ListResult>

    /**
     * encoded = true inserts the id as given without percent-encoding. The caller must pre-encode
     * any reserved characters, and a "/" in the id adds path segments.
     */
    @GET("schedule/detail/{id}")
    fun getScheduleDetail(@Path(value = "id", encoded = true) id: String): Observable<ScheduleModel.DetailResult>

    /**
     * Posts the check-in body and is consumed as an Observable, like the other schedule calls.
     */
    @POST("schedule/check-in")
    fun scheduleCheckIn(@Body params: ScheduleModel.CheckInBody): Observable<ScheduleModel.CheckInResult>

    /**
     * Posts a Medical.Body and is likewise returned as an Observable.
     */
    @POST("medical/daily-check-up")
    fun dailyCheckUp(@Body params: Medical.Body): Observable<Medical.Result>



    //validate version

    @GET("android-version")
    fun checkVerion(): Single<VersionModel.Result>


    //payment Mandiri

    //loan
    @POST("finance/loan/submission")
    fun loanSubmit(@Body params: SubmitModel.Body): Single<SubmitModel.Result>

    /**
     * One of the payment calls that take only a body with no paging.
     */
    @POST("payment/mandiri/register-loan")
    fun registerLoan(@Body params: RegisterLoanModel.Body): Single<RegisterLoanModel.Result>

    /**
     * Retrofit places query parameters from their annotations, not their argument order, so
     * listing page before the body does not change the request.
     */
    @POST("payment/mandiri/loan-list")
    fun getHistoryLoan(@Query("page") page: Int, @Query("per-page") per_page: Int, @Body params: HistoryModel.Body): Single<HistoryModel.Result>

    /**
     * Posts a repayment body to the finance loan path.
     */
    @POST("finance/loan/repayment")
    fun repayment(@Body params: RepaymentModel.Body): Single<RepaymentModel.Result>

    /**
     * Parsed as the generic BaseModel.Response rather than a dedicated result type.
     */
    @POST("finance/payment/credit")
    fun paymentByLoan(@Body params: PaymentByLoanModel.Body): Single<BaseModel.Response>

    //province
    @POST("payment/mandiri/regency")
    fun getRegency(@Body params: RegencyModel.Body, @Query("page") page: String, @Query("per-page") per_page: Int): Single<RegencyModel.Result>

    /**
     * Like getRegency, getVillage and getProvince, this takes its own Body plus paging. Page is
     * typed String here while most listings use Int, and Retrofit sends either as text.
     */
    @POST("payment/mandiri/district")
    fun getDistrict(@Body params: DistrictModel.Body, @Query("page") page: String, @Query("per-page") per_page: Int): Single<DistrictModel.Result>

    /**
     * Same request shape as getDistrict, with VillageModel types.
     */
    @POST("payment/mandiri/village")
    fun getVillage(@Body params: VillageModel.Body, @Query("page") page: String, @Query("per-page") per_page: Int): Single<VillageModel.Result>

    /**
     * Same request shape as getDistrict, with ProvinceModel types.
     */
    @POST("payment/mandiri/province")
    fun getProvince(@Body params: ProvinceModel.Body, @Query("page") page: String, @Query("per-page") per_page: Int): Single<ProvinceModel.Result>

    //end payment Mandiri

    //crm
    @GET("crm/service/detail/{id}")
    fun bookingDetail(@Path("id") id: String): Single<DetailBookingModel.Result>

    /**
     * Filters in the body and paging in the query, parsed into BookingModel.Result.
     */
    @POST("crm/service/service-list")
    fun bookingList(@Body params: BookingModel.Body,
                    @Query("page") page: Int,
                    @Query("per-page") per_page: Int): Single<BookingModel.Result>

    /**
     * The id fills the path segment and is percent-encoded by default.
     */
    @GET("finance/loan/history-detail/{id}")
    fun getHistoryFinanceDetail(@Path("id") id: String): Single<HistoryFinanceDetailModel.Result>

    @POST("finance/finance/list-filter?sort=name")
    fun listFinance(@Body params: FinanceModel.Body,
                    @Query("page") page: Int,
                    @Query("per-page") per_page: Int): Single<FinanceModel.Result>

    /**
     * Carries its own fixed sort=-rate in the path, so callers cannot change the ordering through
     * this method.
     */
    @POST("finance/loan/list-filter?sort=-rate")
    fun getVendorFinacne(@Body params: VendorFinanceModel.Body,
                         @Query("page") page: Int,
                         @Query("per-page") per_page: Int): Single<VendorFinanceModel.Result>

    /**
     * Also fixes sort=-rate in the path; only the body type and path differ from getVendorFinacne.
     */
    @POST("finance/loan/history-filter?sort=-rate")
    fun getHistoryFinacne(@Body params: HistoryFinanceModel.Body,
                         @Query("page") page: Int,
                         @Query("per-page") per_page: Int): Single<HistoryFinanceModel.Result>

    /**
     * Leading slash, so this resolves from the host root.
     */
    @GET("/finance/loan/invoice-detail/{id}")
    fun getInvoiceFinanceDetail(@Path("id") id: String): Single<InvoiceDetail.Result>

    /**
     * A POST filter with paging in the query, like the other list-filter calls.
     */
    @POST("power-cash/list-filter")
    fun powerListFilter(@Body params: PowerModel.Body,
                         @Query("page") page: Int,
                         @Query("per-page") per_page: Int): Single<PowerModel.Result>

    /**
     * Posts the scanned data and returns an Observable rather than a Single.
     */
    @POST("passport/check")
    fun scan(@Body params: ScanModel.Body): Observable<ScanModel.Result>

    /**
     * Takes no parameters and returns the available tenure options as a Single.
     */
    @GET("finance/loan/tenure-days-options")
    fun getDaysOption(): Single<DaysOptionModel.Result>

    /**
     * Leading slash; this GET takes no parameters and returns an Observable.
     */
    @GET("/payment/link-aja/balance-image")
    fun checkSaldoLinkAja(): Observable<CheckSaldoLinkAjaModel.Result>

    /**
     * Page is a String here, while getVendor below takes an Int.
     */
    @GET("data/bank")
    fun getBank(
            @Query("page") page: String,
            @Query("per-page") per_page: Int): Single<BankModel.Result>

    /**
     * Page is an Int here, unlike getBank above.
     */
    @GET("payment/financing/loan-vendor")
    fun getVendor(
            @Query("page") page: Int,
            @Query("per-page") per_page: Int): Single<VendorModel.Result>

    /**
     * Unlike the multipart uploads, the image travels inside a regular serialized body rather than
     * as a file part.
     */
    @POST("bridge/upload-base64")
    fun outletUploadImage(@Body params: UploadImageModel.BodyUploadImage): Single<UploadImageModel.Result>

    /**
     * ItemModel here resolves to the Pos package through the imports, and the reply is parsed as
     * its SingleResult.
     */
    @POST("pos/item/create")
    fun outletCreateItem(@Body params: ItemModel.Body): Single<ItemModel.SingleResult>

    /**
     * Multipart upload whose item id fills the path. Its result type comes from the order package
     * ItemModel, not the Pos one used by outletCreateItem.
     */
    @Multipart
    @POST("pos/item/set-image/{itemId}")
    fun outletAddPhotoItem(@Part imagename: MultipartBody.Part, @Path("itemId") itemId: String): Single<com.fennora.loyaltyapp.retrofit.model.order.ItemModel.ResultUploadImage>

    /**
     * outletUpdateStatusItem posts to the same path with a different body class. The server
     * receives whichever fields the chosen class serializes.
     */
    @POST("pos/item/update/{itemId}")
    fun outletUpdateItem(@Body params: UpdateItemModel.Body, @Path("itemId") itemId: String): Single<BaseModel.Response>

    /**
     * Same path and response as outletUpdateItem; only the body class differs.
     */
    @POST("pos/item/update/{itemId}")
    fun outletUpdateStatusItem(@Body params: UpdateStatusItemModel.Body, @Path("itemId") itemId: String): Single<BaseModel.Response>

    /**
     * Stock changes go to a separate create path with no item id in the URL, so any item reference
     * must be inside the body.
     */
    @POST("pos/stock/create")
    fun outletUpdateStockItem(@Body params: UpdateStockItemModel.Body): Single<BaseModel.Response>

    /**
     * Searches with ItemModel.Search in the body and pages through the query.
     */
    @POST("pos/item/list-filter")
    fun getOutletItem(@Body params: ItemModel.Search,
                   @Query("page") page: Int,
                   @Query("per-page") per_page: Int): Single<ItemModel.Result>


    /**
     * This endpoint and the unregistered-item-list endpoint share the Search body and Result type,
     * so one result handler serves both.
     */
    @POST("crm/pertamina-item/item-list")
    fun crmGetPertaminaItem(@Body params: ItemModel.Search,
                            @Query("page") page: Int,
                            @Query("per-page") per_page: Int): Single<ItemModel.Result>

    /**
     * Same request and result shape as crmGetPertaminaItem; only the path differs.
     */
    @POST("crm/pertamina-item/unregistered-item-list")
    fun crmGetPertaminaItemUnregistered(@Body params: ItemModel.Search,
                            @Query("page") page: Int,
                            @Query("per-page") per_page: Int): Single<ItemModel.Result>

    /**
     * Returns an Observable, while the pos category list below returns a Single.
     */
    @GET("crm/pertamina-item/category-list")
    fun getCategoryPertaminaItem(): Observable<ItemCategoryModel.Result>


    /**
     * getCategoryItem calls the same path but parses the reply as CategoryItemModel.Result. The
     * declared type decides which fields are read.
     */
    @GET("pos/category/list")
    fun getCategoryOutletItem(): Single<ItemCategoryModel.Result>

    /**
     * Overload resolution picks the endpoint: a keyword String calls this GET search as an
     * Observable, while an InboxModel.Body calls the POST filter below as a Single.
     */
    @GET("inbox/search")
    fun getInbox(@Query("q") keyword: String, @Query("page") page: Int, @Query("per-page") per_page: Int): Observable<InboxModel.Result>

    @POST("inbox/list-filter")
    fun getInbox(@Body params: InboxModel.Body,
                     @Query("page") page: Int,
                     @Query("per-page") per_page: Int): Single<InboxModel.Result>

    /**
     * Posts a status change; the target message is identified only through the body.
     */
    @POST("inbox/change-status")
    fun changeInboxStatus(@Body params: ChangeStatusModel.Body): Single<ChangeStatusModel.Result>

    //online outlet pos
    @GET("crm/operational-time/list")
    fun operational(@Query("page") page: Int,
                     @Query("per-page") per_page: Int): Single<OperationalModel.Result>

    /**
     * editOperational sends the same OperationalModel.Operational body to the update path, so one
     * body class serves both create and edit.
     */
    @POST("crm/operational-time/create")
    fun addOperational(@Body params: OperationalModel.Operational): Single<OperationalFormModel.Result>

    /**
     * Uses a separate set-time path and the OperationalFormAddModel body, but shares
     * OperationalFormModel.Result with create and update.
     */
    @POST("crm/operational-time/set-time")
    fun addOperationalNew(@Body params: OperationalFormAddModel.Operational): Single<OperationalFormModel.Result>

    /**
     * Same body and result types as addOperational; only the path differs.
     */
    @POST("crm/operational-time/update")
    fun editOperational(@Body params: OperationalModel.Operational): Single<OperationalFormModel.Result>

    /**
     * Same path as getCategoryOutletItem, with a different result class.
     */
    @GET("pos/category/list")
    fun getCategoryItem(): Single<CategoryItemModel.Result>

    /**
     * Takes no parameters; the outlet returned is not selected by anything declared in this
     * request.
     */
    @GET("outlet/profile")
    fun getOutlet(): Single<OutletModel.Result>


    /**
     * Takes no parameters and returns the outlet's configuration as a Single.
     */
    @GET("outlet/configs")
    fun getOutletConfig(): Single<OutletConfigModel.Result>

    /**
     * Leading slash, so it resolves from the host root; the contact data goes in the body.
     */
    @POST("/outlet-contact/add")
    fun addContactOutlet(@Body params: ContactOutletModel.Body): Single<ContactOutletModel.Result>

    /**
     * Removal is a GET with the id in the path and no body, sharing ContactOutletModel.Result with
     * the add call.
     */
    @GET("/outlet-contact/remove/{id}")
    fun deleteContactOutlet(@Path("id") id: String): Single<ContactOutletModel.Result>


    /**
     * Multipart like uploadImage: the file part names itself and "type" is a separate form part.
     * The leading slash resolves from the host root.
     */
    @Multipart
    @POST("/outlet/add-image")
    fun uploadImageOutlet(@Part image: MultipartBody.Part, @Part("type") type: RequestBody): Single<ImageOutletModel.Result>

    /**
     * A GET with the id in the path; the leading slash resolves from the host root.
     */
    @GET("/outlet/remove-image/{id}")
    fun deleteImageOutlet(@Path("id") id: String): Single<ImageOutletModel.Result>

    /**
     * A POST filter that pages through the query, like the other list-filter calls.
     */
    @POST("outlet/quota-filter")
    fun getQuota(@Body params: OutletQuotaModel.Body,
                        @Query("page") page: Int,
                        @Query("per-page") per_page: Int): Single<OutletQuotaModel.Result>

    /**
     * Same request shape as getQuota, with the history model types.
     */
    @POST("outlet/quota-history")
    fun getQuotaHistory(@Body params: OutletQuotaHistoryModel.Body,
                        @Query("page") page: Int,
                        @Query("per-page") per_page: Int): Single<OutletQuotaHistoryModel.Result>

    /**
     * Paged GET returned as an Observable.
     */
    @GET("outlet/user")
    fun getOutletUser(@Query("page") page: Int, @Query("per-page") per_page: Int): Observable<OutletUserModel.Result>

    /**
     * Leading slash; the id fills the path and the reply is parsed as CeriaModel.Result.
     */
    @GET("/payment/ceria/request/{id}")
    fun purchaseCeria(@Path("id") id: String): Single<CeriaModel.Result>

    //CRM


    @GET("/owner/service-order")
    fun bookingListNew(@Query("page") page: Int,
                       @Query("itemPerPage") itemPerPage: Int): Single<BookingModel.Result>

    /**
     * Posts a phone-check body and parses the reply into PhoneCheckModel.Result.
     */
    @POST("crm/customer/check-customer")
    fun crmCheckCustomer(@Body params: PhoneCheckModel.Body): Single<PhoneCheckModel.Result>

    @POST("crm/customer/register")
    fun crmRegisterCustomer(@Body params: NewCustomerModel.Body): Single<NewCustomerModel.Result>

    /**
     * Shares AddBookingModel.Result with the schedule, payment and completion calls, so all of
     * their replies parse the same way.
     */
    @POST("crm/customer/add-booking")
    fun crmAddBooking(@Body params: AddBookingModel.Body): Single<AddBookingModel.Result>

    /**
     * Posts a validation body to the crm service path and returns its own result type.
     */
    @POST("crm/service/validate-booking")
    fun crmValidateBooking(@Body params: ValidateBookingModel.Body): Single<ValidateBookingModel.Result>

    /**
     * Posts the new vehicle's body and returns AddVehicleModel.Result.
     */
    @POST("crm/vehicle/add")
    fun crmAddVehicle(@Body params: AddVehicleModel.Body): Single<AddVehicleModel.Result>

    /**
     * Page is a String here, as in crmGetBrand, while crmGetVehicleModel takes an Int.
     */
    @POST("crm/vehicle/type")
    fun crmGetType(@Body params: TypeModel.Body,
                   @Query("page") page: String,
                   @Query("per-page") per_page: Int): Single<TypeModel.Result>

    /**
     * Same request shape as crmGetType, with BrandModel types.
     */
    @POST("crm/vehicle/brand")
    fun crmGetBrand(@Body params: BrandModel.Body,
                    @Query("page") page: String,
                    @Query("per-page") per_page: Int): Single<BrandModel.Result>

    /**
     * The leading slash resolves from the host root. crmPostMechanic sends the same body and
     * result to the relative form of this path, and both reach the same URL only when the base URL
     * has no path.
     */
    @POST("/crm/vehicle/model")
    fun crmGetVehicleModel(@Body params: VehicleModelModel.Body,
                      @Query("page") page: Int,
                      @Query("per-page") per_page: Int): Single<VehicleModelModel.Result>

    /**
     * Same body, result and path text as crmGetVehicleModel, apart from the leading slash.
     */
    @POST("crm/vehicle/model")
    fun crmPostMechanic(@Body params: VehicleModelModel.Body,
                      @Query("page") page: Int,
                      @Query("per-page") per_page: Int): Single<VehicleModelModel.Result>


    /**
     * Each service step below uses its own nested body class of AddBookingModel but the same
     * result type.
     */
    @POST("crm/service/schedule-service")
    fun crmScheduleService(@Body params: AddBookingModel.SchduleBody): Single<AddBookingModel.Result>

    /**
     * The only crm mechanic listing here that is a GET with paging in the query.
     */
    @GET("crm/mechanic/mechanic-list")
    fun crmGetMechanic(@Query("page") page: Int,
                                @Query("per-page") per_page: Int): Single<MechanicModel.Result>

    /**
     * Posts AddBookingModel.PaymentBody and parses the reply into the shared
     * AddBookingModel.Result.
     */
    @POST("crm/service/payment")
    fun crmPaymentService(@Body params: AddBookingModel.PaymentBody): Single<AddBookingModel.Result>

    /**
     * Posts AddBookingModel.CompleteServiceBody; the reply uses the shared AddBookingModel.Result.
     */
    @POST("crm/service/complete-service")
    fun crmCompleteService(@Body params: AddBookingModel.CompleteServiceBody): Single<AddBookingModel.Result>

    /**
     * Posts AddBookingModel.CompleteTransactionBody and also returns AddBookingModel.Result.
     */
    @POST("crm/service/complete-transaction")
    fun crmCompleteTransaction(@Body params: AddBookingModel.CompleteTransactionBody): Single<AddBookingModel.Result>

    /**
     * Reuses the ItemModel.Search body and Result type of the pos item search.
     */
    @POST("crm/item/list")
    fun crmGetItem(@Body params: ItemModel.Search,
                   @Query("page") page: Int,
                   @Query("per-page") per_page: Int): Single<ItemModel.Result>

    /**
     * Same Search body and Result type as crmGetItem, on the outlet-item path.
     */
    @POST("crm/outlet-item/list")
    fun crmOutletPertaminaItem(@Body params: ItemModel.Search,
                   @Query("page") page: Int,
                   @Query("per-page") per_page: Int): Single<ItemModel.Result>

    /**
     * Parsed as the generic BaseModel.Response.
     */
    @POST("crm/outlet-item/add")
    fun crmAddOutletPertaminaItem(@Body params: PertaminaModel.BodyAddItem): Single<BaseModel.Response>

    /**
     * Posts MechanicModelNew.Body and returns the generic BaseModel.Response.
     */
    @POST("crm/mechanic/assign-mechanic")
    fun crmAssignMechanic(@Body params: MechanicModelNew.Body): Single<BaseModel.Response>


    /**
     * Uses the same UpdateStatusItemModel.Body as outletUpdateStatusItem, but no item id goes in
     * the path, so the request consists of the body alone.
     */
    @POST("crm/outlet-item/update")
    fun crmOutletPertaminaUpdateStatusItem(@Body params: UpdateStatusItemModel.Body): Single<BaseModel.Response>
}
