/*
 * Supplies a fixed set of assignable categories as id and label pairs. Data is Parcelable so it
 * can travel in a Bundle or Intent, and the labels come from string resources resolved through the
 * given Context.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.R

object AssignedCategoryModel {
    data class Data(
        val id: String,
        val name: String
    ) : Parcelable {
        /**
         * Reads id and then name, the same order writeToParcel writes them; !! throws if either
         * string comes back null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Must be named CREATOR, because Android looks up that field to rebuild Data from a
         * Parcel.
         */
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
     * Returns a new list of five entries in fixed order on each call; ids stay constant while
     * labels follow the context's locale.
     */
    fun generateAssignedCategoryList(context: Context): List<Data> {

        val list = ArrayList<Data>()
        list.add(Data("bookingService", context.getString(R.string.booking_service)))
        list.add(Data("homeService", context.getString(R.string.home_service)))
        list.add(Data("productDelivery", context.getString(R.string.product_delivery)))
        list.add(Data("eVoucher", context.getString(R.string.e_voucher)))
        list.add(Data("pos", context.getString(R.string.pos)))
        return list
    }

}
