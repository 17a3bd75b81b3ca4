/*
 * Holds the request body, the response envelope and the error shapes for a product detail call,
 * plus a Data payload that Android can pass through a Parcel. Data flattens its two lists by
 * delegating each non-null item to that item's own writeToParcel, and reads them back through each
 * item's CREATOR. Every parcel constructor reads fields in exactly the order the matching
 * writeToParcel writes them, so changing a field in one place needs the same change in the other.
 */
package com.fennora.loyaltyapp.retrofit.model.blitz

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError

object ProductDetailModel {

    data class Body(val outletId: String, val productCode: String, val monthStart: Int, val monthEnd: Int, val year: Int)

    data class Result(
            val name: String, val message: String, val code: Int, val status: Int,
            val requestTime: String, val data: Data?)

    data class Data(val periods: List<ProductPeriod?>,
                    val histories: List<ProductHistory?>) : Parcelable {
        // Each list is a count followed by a presence flag and the item for every entry
        constructor(parcel: Parcel) : this(
                List(parcel.readInt()) { if (parcel.readInt() == 0) null else ProductPeriod.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { if (parcel.readInt() == 0) null else ProductHistory.CREATOR.createFromParcel(parcel) }) {}

        /**
         * Must mirror the parcel constructor. For example, periods [p, null] writes 2, then 1
         * followed by p's fields, then 0; reading yields a two-item list with null second.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(periods.size)
            periods.forEach({
                if (it == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            })

            parcel.writeInt(histories.size)
            histories.forEach({
                if (it == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            })
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel) = Data(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Data>(size)
        }
    }

    /**
     * target and realization default to 0.0 when omitted but can still be null, so each is written
     * as a presence flag before its value.
     */
    data class ProductPeriod(val productCode: String, val month: Int, val target: Double? = 0.0, val realization: Double? = 0.0, val year: Int) : Parcelable {
        /**
         * Order is productCode, month, target flag and value, realization flag and value, year;
         * the !! throws if the string read back is null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(productCode)
            parcel.writeInt(month)
            // The value is skipped when null, so the reader must check the flag before calling
            // readDouble.
            if (target == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(target)
            }
            if (realization == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(realization)
            }
            parcel.writeInt(year)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ProductPeriod> {
            override fun createFromParcel(parcel: Parcel) = ProductPeriod(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ProductPeriod>(size)
        }
    }

    data class ProductHistory(val message: String, val isDone: Boolean): Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readInt() != 0) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
            // The Boolean is stored as 1 or 0; on reading, any nonzero int counts as true.
            parcel.writeInt(if (isDone) 1 else 0)

        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<ProductHistory> {
            override fun createFromParcel(parcel: Parcel) = ProductHistory(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ProductHistory>(size)
        }
    }

    /**
     * data may be null, and when present holds a string list for each of outletId, year and month.
     */
    data class Error(override val name: String, override val message: String, override val data: ProductDetailModel.ListError?) : IError
    data class ListError(val outletId: List<String>, val year: List<String>, val month: List<String>)
    data class Error2(val name: String, val message: String)
}
