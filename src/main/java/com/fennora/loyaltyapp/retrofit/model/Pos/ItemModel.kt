/*
 * Holds the data shapes for item lists, single items, outgoing item fields, errors, paging and
 * search filters. The list and single responses wrap Data records, with the list form also
 * carrying paging meta. Data is Parcelable, so it can be passed through an Android Parcel. Its
 * Parcel constructor and writeToParcel must handle the same fields in the same order.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import android.os.Parcel
import android.os.Parcelable

object ItemModel {
    /**
     * The meta property uses the Meta type from the order package's ItemModel, not the Meta
     * declared in this object.
     */
    data class Result (
        val name: String,
        val code: Int,
        val status: Int,
        val data: MutableList<Data>,
        val meta: com.fennora.loyaltyapp.retrofit.model.order.ItemModel.Meta
    )

    data class SingleResult(
        val name: String,
        val code: Int,
        val status: Int,
        val message: String?,
        val data: Data
    )

    /**
     * When a Data is built without them, quantity and totalStock start at 0 and the boolean flag
     * starts at false. Only id, name and the numeric fields are non-null.
     */
    data class Data (
        var id: String,
        val pertaminaItemId: String?,
        val name: String,
        val price: Int,
        val discount: Double,
        val discountPerItem: Double,
        val priceAfterDiscount: Int,
        val category: String?,
        val imageUrl: String?,
        var isPertaminaItem: Boolean = false,
        var status: String?,
        var quantity: Int = 0,
        val additional: String?,
        val notes: String?,
        val barCode: String?,
        val description: String?,
        var totalStock: Int = 0
    ): Parcelable {
        // Constructor for creating from Parcel
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
        )

        /**
         * The write order here must match the read order in the Parcel constructor field for
         * field. Adding a field needs a write and a read at the same position, or every later
         * value is read from the wrong slot.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(pertaminaItemId)
            parcel.writeString(name)
            parcel.writeInt(price)
            parcel.writeDouble(discount)
            parcel.writeDouble(discountPerItem)
            parcel.writeInt(priceAfterDiscount)
            parcel.writeString(category)
            parcel.writeString(imageUrl)
            // The Parcel constructor reads any nonzero int back as true.
            parcel.writeInt(if (isPertaminaItem) 1 else 0) // Convert Boolean to Int
            parcel.writeString(status)
            parcel.writeInt(quantity)
            parcel.writeString(additional)
            parcel.writeString(notes)
            parcel.writeString(barCode)
            parcel.writeString(description)
            parcel.writeInt(totalStock)
        }

        /**
         * Returning 0 declares that the contents hold no file descriptors.
         */
        override fun describeContents(): Int  = 0

        /**
         * A companion object named CREATOR compiles to the static CREATOR field that Android looks
         * up when unparceling.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data = Data(parcel)
            /**
             * The new array starts with every slot null, and the caller fills it.
             */
            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }

    data class Body(
        val name: String,
        val price: Int,
        val description: String,
        val discount: Double,
        val outletItemCategoryId: String,
        val barCode: String,
        val image: String
    )

    data class Error(
        val name: String,
        val message: String,
        val data: ListError
    )

    /**
     * Each property holds a list of messages for one field.
     */
    data class ListError(
        val name: List<String>,
        val price: List<String>,
        val discount: List<String>,
        val category: List<String>,
        val imageUrl: List<String>,
        val quantity: List<String>
    )

    data class ErrorAr(
        val name: String,
        val message: String
    )

    data class Meta(
        val page: Page
    )

    data class Page (
        val current: Int,
        val total: Int
    )
    /**
     * categoryId and status are nullable and mutable, so a filter can be narrowed or cleared after
     * it is created.
     */
    data class Search(
        val search: String,
        var categoryId: String?,
        var status: String?
    )
}
