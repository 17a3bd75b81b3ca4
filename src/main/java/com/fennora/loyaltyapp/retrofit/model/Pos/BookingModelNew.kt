/*
 * Describes booking payloads as plain data classes. A Result wraps a list of Data bookings with
 * Meta paging info. Each Data carries the customer, vehicle, products, money totals, progress
 * steps and review. Data and its nested types are Parcelable through the Parcelize plugin, so a
 * whole booking can travel in a Bundle. Error implements IError with per-field messages, and Body
 * holds search and filter fields, each with a default.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.fennora.loyaltyapp.retrofit.model.IError

object BookingModelNew {
    /**
     * The bookings sit in data, and meta.page holds the current page number and the page total
     * beside them.
     */
    data class Result (
        val name: String,
        val code : Int,
        val status : Int,
        val data : List<Data>,
        val meta : Meta
    )

    data class Meta (
        val page : Page
    )

    data class Page (
        val current : Int,
        val total : Int,
    )

    /**
     * Parcelize writes every constructor property, so each nested type here, including the
     * PhoneCheckModel, ItemModelNew and MechanicModelNew ones, must itself be Parcelable for this
     * to compile. The var fields, such as products, totals and status, can be reassigned after the
     * object is built.
     */
    @Parcelize
    data class Data (
        val id : String,
        val customer : Customer?,
        val customerVehicle : PhoneCheckModel.Vehicles?,
        val vehicleProblem : String?,
        val code : String,
        val category : String,
        val categoryString : String?,
        val scheduledAt: String?,
        val scheduledAtString: String?,
        var products: List<ItemModelNew.Data>?,
        var total : Int,
        val claimedDiscount : Int,
        val claimedPromo : Int,
        val claimedVoucher : Int,
        var grandTotal : Int,
        var purchaseProgress: PurchaseProgress,
        var purchaseProgresses: List<PurchaseProgresses>?,
        var createdAt: String,
        var formattedCreatedAt: String,
        var status : String,
        var statusString : String,
        val mechanics: List<MechanicModelNew.Data>?,
        var voucherId: String?,
        var voucherCode: String?,

        var hasUnreadChat: String?,
        var address : PhoneCheckModel.Addresses?,
        var activeReview: ActiveReview?
    ): Parcelable

    @Parcelize
    data class ActiveReview (
        val rating : Float?,
        val review : String?,
    ): Parcelable

    @Parcelize
    data class Customer(
        val id : String,
        val name : String,
        val phoneNumber : String,
    ):Parcelable

    @Parcelize
    data class CustomerVehicle (
        val id: String?,
        val vehicleBrand: vehicleBrand,
        val vehicleType: vehicleType,
        val vehicleModel: vehicleModel,
        val licensePlateNumber: String,
        val fuel: String,
        val fuelString: String,
        val color: String,
        val colorString: String,
        val status: String,
        val statusString: String
    ):Parcelable

    @Parcelize
    data class vehicleBrand (
        val id : String,
        val name: String
    ): Parcelable

    @Parcelize
    data class vehicleType (
        val id : String,
        val name: String
    ): Parcelable

    @Parcelize
    data class vehicleModel (
        val id : String,
        val name: String
    ): Parcelable

    @Parcelize
    data class Image(
        val id: String,
        val url: String
    ):Parcelable

    /**
     * Holds a single step with its allowedActions, unlike PurchaseProgresses, whose list entries
     * carry a note but no actions.
     */
    @Parcelize
    data class PurchaseProgress (
        val id : String,
        val procedure : String,
        val procedureString : String,
        val createdAt: String,
        val formattedCreatedAt: String,
        val allowedActions: AllowedAction?,

    ): Parcelable

    @Parcelize
    data class PurchaseProgresses (
        val id : String,
        val procedure : String,
        val procedureString : String,
        val note : String?,
        val createdAt: String,
        val formattedCreatedAt: String
    ):Parcelable

    /**
     * Each list is keyed by role, and a null list means no actions were supplied for that role.
     */
    @Parcelize
    data class AllowedAction (
        val owner: List<String>?,
        val mechanic: List<String>?
    ): Parcelable

    /**
     * The data field is nullable, so an error can arrive without per-field details.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ): IError

    /**
     * Each property holds a list of messages for the matching input field.
     */
    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

    data class ResultUploadImage (
        val name: String,
        val message: String,
        val code : Int,
        val status : Int
    )

    /**
     * Every field has a default of an empty string or zero, so a caller can set only the filters
     * it needs with named arguments.
     */
    data class Body(
        val search: String = "",
        val category: String = "",
        val progressStatus: String = "",
        val status: String = "",
        val counterDays: Int = 0
    )
}
