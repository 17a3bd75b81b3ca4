/*
 * Holds the data shapes for a stock-addition history listing under one object. Body carries search
 * and filter values, Result wraps one page of Data records with Meta/Page paging numbers, and
 * Error exposes a ListError of per-field messages through IError. Data and Product implement
 * Parcelable by hand. Data writes its Product inline, so each constructor must read fields in
 * exactly the order its writeToParcel writes them.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError

object HistoryAddStockModel {
    /**
     * Every field has a default, so Body() gives blank strings and sortCreated 3; only productId
     * may also be set to null.
     */
    data class Body(
        val search: String = "",
        val productId: String?  = "",
        val status: String  = "",
        val counterDays: String  = "",
        val sortCreated : Int = 3
    )

    /**
     * The backticks let the property keep the name data while overriding the member declared by
     * IError.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val `data`: ListError?
    ) : IError


    /**
     * The parcel constructor asserts id and formattedCreatedAt with !!, so a parcel holding null
     * in either slot throws NullPointerException when it is read.
     */
    data class Data(
        val id: String,
        val product: Product?,
        val quantity: Int?,
        val source: String?,
        val referenceId: String?,
        val createdAt: String?,
        val formattedCreatedAt: String,
        val status: String?,
        val statusString: String?
    ) : Parcelable {
        // Nullable values are preceded by a 0/1 presence flag
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * Write order mirrors the parcel constructor. For example, a null product and quantity 5
         * write id, 0, 1, 5, and then the six strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            if (product == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Product's fields go straight into this parcel with no class name, so the reader
                // must call Product.CREATOR itself rather than a generic readParcelable.
                product.writeToParcel(parcel, flags)
            }
            if (quantity == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(quantity)
            }
            // Nullable strings need no presence flag, because writeString and readString carry
            // null on their own.
            parcel.writeString(source)
            parcel.writeString(referenceId)
            parcel.writeString(createdAt)
            parcel.writeString(formattedCreatedAt)
            parcel.writeString(status)
            parcel.writeString(statusString)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds the creator through this static field named CREATOR, so the companion's
         * name must stay as it is.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            /**
             * The framework fills the slots of this array later, so it starts as all nulls.
             */
            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each property is a non-null list of messages for the field it is named after.
     */
    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

    data class Meta(
        val page: Page
    )

    data class Page(
        val current: Int,
        val total: Int
    )

    /**
     * id, imageUrl and name are asserted non-null when read. price is a plain Int written without
     * a flag.
     */
    data class Product(
        val id: String,
        val imageUrl: String,
        val code: String?,
        val name: String,
        val description: String?,
        val price: Int,
        val discountMethod: String?,
        val discount: Double?,
        val maxPurchase: Int?,
        val currentStock: Int?
    ) : Parcelable {
        // Nullable numbers are preceded by a 0/1 presence flag
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(imageUrl)
            parcel.writeString(code)
            parcel.writeString(name)
            parcel.writeString(description)
            parcel.writeInt(price)
            parcel.writeString(discountMethod)
            if (discount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The reader pairs this with readDouble; reading it as an Int would shift every
                // later field of Product and of the enclosing Data.
                parcel.writeDouble(discount)
            }
            if (maxPurchase == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(maxPurchase)
            }
            if (currentStock == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(currentStock)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(parcel)
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * data is one page of records, and meta.page gives its current and total numbers.
     */
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>,
        val meta: Meta
    )
}
