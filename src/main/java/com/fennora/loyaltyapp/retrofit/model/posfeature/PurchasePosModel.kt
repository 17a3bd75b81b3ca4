/*
 * Holds the data classes for one purchase exchange: Result wraps a status envelope around a Data
 * record, which carries totals and a list of PurchaseProducts. Data and PurchaseProducts are
 * Parcelable, so each must read its fields in exactly the order its writeToParcel writes them.
 * Data nests the products by calling their own parcel methods. Error implements IError and holds a
 * ListError of per-field messages, and Body holds two nullable strings.
 */
package com.fennora.loyaltyapp.retrofit.model.posfeature

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError

object PurchasePosModel {

    /**
     * Every field is non-null, so a Result must always carry a Data object, although that object's
     * own fields may all be null.
     */
    data class Result (
        val name: String,
        val code: Int,
        val message: String,
        val status: Int,
        val data: Data)

    data class PurchaseProducts (
        val id: String,
        val productId: String,
        val productName: String,
        val isPertaminaProduct: Boolean,
        val quantity: Int,
        val price: Double,
        val subtotal: Double,
        val discountMethod: String,
        val discountValue: Double,
        val discountEach: Double,
        val claimedDiscount: Double,
        val claimedPromo: Double,
        val total: Double): Parcelable {

        /**
         * Reads fields in the same order writeToParcel writes them; each !! throws
         * NullPointerException if a string slot was written as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(productId)
            parcel.writeString(productName)
            // The Boolean is stored as 1 or 0 because the constructor turns any nonzero int back
            // into true.
            parcel.writeInt(if (isPertaminaProduct) 1 else 0)
            parcel.writeInt(quantity)
            parcel.writeDouble(price)
            parcel.writeDouble(subtotal)
            parcel.writeString(discountMethod)
            parcel.writeDouble(discountValue)
            parcel.writeDouble(discountEach)
            parcel.writeDouble(claimedDiscount)
            parcel.writeDouble(claimedPromo)
            parcel.writeDouble(total)
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion object is named CREATOR, so Android can find a static CREATOR field when
         * it rebuilds these objects from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<PurchaseProducts> {
            override fun createFromParcel(parcel: Parcel): PurchaseProducts {
                return PurchaseProducts(parcel)
            }

            override fun newArray(size: Int): Array<PurchaseProducts?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Unlike PurchaseProducts, every field here is nullable, so the parcel format adds presence
     * flags to tell null apart from a value.
     */
    data class Data(
        val id: String?,
        val type: String?,
        val code: String?,
        val currentProgress: String?,
        val subtotal: Double?,
        val claimedDiscount: Double?,
        val grandTotal:Double?,
        val createdAt: String?,
        val purchaseProducts: List<PurchaseProducts>?) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            // Product list is preceded by a presence flag and its size
            if (parcel.readInt() != 0) {
                // An empty list was written with size 0, so it comes back as an empty list, not
                // null.
                val size = parcel.readInt()
                val list = ArrayList<PurchaseProducts>(size)

                for (i in 0 until size) {
                    // Each product uses up exactly the slots its own writeToParcel wrote, which
                    // leaves the parcel positioned at the next product.
                    list.add(PurchaseProducts.createFromParcel(parcel))
                }
                list
            } else null
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(type)
            parcel.writeString(code)
            parcel.writeString(currentProgress)
            // These presence flags must match the constructor's reads one for one, or every later
            // field is read from the wrong slot.
            if (subtotal==null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(subtotal)
            }
            if (claimedDiscount==null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(claimedDiscount)
            }
            if (grandTotal==null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(grandTotal)
            }
            parcel.writeString(createdAt)
            // A null list writes only 0, while a list of two products writes 1, then 2, then both
            // products in order.
            if (purchaseProducts == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(purchaseProducts.size)
                for (products in purchaseProducts) {
                    products.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Carries validation failures as a name, a message and an optional ListError of per-field
     * messages.
     */
    data class Error(override val name: String, override val message: String, override val data: ListError?): IError

    data class Error2(
        val name: String,
        val message: String
    )

    /**
     * Only requested may be null; the other three lists must be present whenever a ListError is
     * built.
     */
    data class ListError(
        val requested: List<String>?,
        val cartId :List<String>,
        val deviceIdentifier :List<String>,
        val userId :List<String>
    )

    data class Body(
        val cartId : String?,
        val customerPhoneNumber : String?
    )
}
