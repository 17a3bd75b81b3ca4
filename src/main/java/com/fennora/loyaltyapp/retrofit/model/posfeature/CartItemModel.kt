/*
 * Holds the cart models that Gson maps from JSON, using the names given in @SerializedName. Result
 * wraps one Data record. Data writes and reads itself to a Parcel by hand: six strings, then four
 * flagged doubles, then a flagged and counted list of CartDetails. Each CartDetails entry is
 * written and read by its @Parcelize-generated code, and each holds Codes entries. Error and
 * ListError are the IError-shaped body for failed calls.
 */
package com.fennora.loyaltyapp.retrofit.model.posfeature

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fennora.loyaltyapp.retrofit.model.IError
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

/**
 * Used only as a namespace, so callers refer to the nested types as CartItemModel.Result,
 * CartItemModel.Data and so on.
 */
object CartItemModel {
    /**
     * Outer envelope; the cart itself sits in data.
     */
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: Data
    )

    /**
     * Several properties differ from their JSON keys, such as created_date mapping to createdAt.
     * writeToParcel and createFromParcel must keep exactly the same field order, because the
     * Parcel has no field names.
     */
    data class Data(
        @SerializedName("id") val id: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("typeString") val typeString: String?,
        @SerializedName("customer_id") val customerId: String?,
        @SerializedName("customer_name") val customerName: String?,
        @SerializedName("created_date") val createdAt: String?,
        @SerializedName("subtotal") val subtotal: Double?,
        @SerializedName("claimed_discount") val claimedDiscount: Double?,
        @SerializedName("special_discount") val specialDiscount: Double?,
        @SerializedName("grand_total") val grandTotal: Double?,
        @SerializedName("cart_details") val cartDetails: List<CartDetails>?
    ): Parcelable{

        // Each nullable value is preceded by a 0/1 presence flag
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Strings take no presence flag, because writeString already encodes null. The reader
            // therefore starts with six plain readString calls.
            parcel.writeString(id)
            parcel.writeString(type)
            parcel.writeString(typeString)
            parcel.writeString(customerId)
            parcel.writeString(customerName)
            parcel.writeString(createdAt)
            // Example: a subtotal of 12.5 writes 1 and then 12.5, while a null subtotal writes
            // only 0, so the reader skips readDouble.
            if(subtotal == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeDouble(subtotal!!)
            }
            if(claimedDiscount == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeDouble(claimedDiscount!!)
            }
            if(specialDiscount == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeDouble(specialDiscount!!)
            }
            if(grandTotal == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeDouble(grandTotal!!)
            }
            // Example: two items write 1, then 2, then the fields of the first item, then the
            // fields of the second. No type marker is written, so the reader must know the element
            // type.
            if(cartDetails == null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(cartDetails?.size!!)
                cartDetails?.forEach {
                    // Calls the generated writer directly, so only the item's fields go into the
                    // Parcel. This matches createFromParcel on the reading side.
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        /**
         * Returning 0 declares that no file descriptors are in the Parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so that Android finds the static CREATOR field it needs
         * to rebuild a Data.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else {
                        // Read only when the flag was 1. An empty list writes 1 and then 0, so it
                        // comes back as an empty list, not null.
                        val count = parcel.readInt()
                        ArrayList<CartDetails>(count).apply {
                            (0 until count).forEach { _ ->
                                this += (parcelableCreator<CartDetails>().createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            /**
             * Used by Parcel when it reads typed arrays of Data.
             */
            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * One cart line. Its Parcel code is generated from the constructor properties. scannedCodes is
     * a var that starts as an empty list when it is not passed.
     */
    @Parcelize
    data class CartDetails(
        @SerializedName("id") val id: String,
        @SerializedName("product_id") val productId: String,
        @SerializedName("product_name") val productName: String,
        @SerializedName("is_pertamina_product") val isPertaminaProduct: Boolean,
        @SerializedName("requested") val requested: Int,
        @SerializedName("price") val price: Int,
        @SerializedName("subtotal") val subtotal: Double,
        @SerializedName("discount_method") val discountMethod: String?,
        @SerializedName("discount_value") val discountValue: Double,
        @SerializedName("discount_each") val discountEach: Double,
        @SerializedName("claimed_discount") val claimedDiscount: Double,
        @SerializedName("total") val total: Double,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("scanned") val scanned: Int,
        @SerializedName("scanned_codes") var scannedCodes: List<Codes>? = ArrayList(),
    ): Parcelable

    /**
     * One scanned code. Every field is nullable, and the JSON keys lat and long map to latitude
     * and longitude.
     */
    @Parcelize
    data class Codes(
        @SerializedName("identifier") val identifier: String?,
        @SerializedName("volume") val volume: Double?,
        @SerializedName("lat") val latitude: Double?,
        @SerializedName("long") val longitude: Double?
    ): Parcelable

    /**
     * Error body for this call; its data carries the per-field validation messages.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?,
    ): IError

    /**
     * Holds lists of messages for each field. Only requested is declared nullable; the other three
     * lists are declared non-null.
     */
    data class ListError(
        @SerializedName("requested") val requested: List<String>?,
        @SerializedName("password") val password: List<String>,
        @SerializedName("deviceIdentifier") val deviceIdentifier: List<String>,
        @SerializedName("userId") val userId: List<String>,
    )
}
