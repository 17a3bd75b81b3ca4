/*
 * Groups the JSON shapes of an item-category API: a paged Result wrapping Data entries, error
 * payloads, and a Body carrying a name and description to send. Only Data implements Parcelable,
 * so it alone can be written to a Parcel.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import android.os.Parcel
import android.os.Parcelable

object ItemCategoryModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>,
        val meta: Meta
    )

    data class Data(
        val id: String,
        val name: String,
        val description: String,
        val status: String
    ) : Parcelable {
        /**
         * Fields are written in declaration order, and createFromParcel must read them back in
         * exactly this order or values land in the wrong properties.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(description)
            parcel.writeString(status)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            /**
             * Each !! throws if the parcel held a null string, because readString returns null for
             * a value written as null.
             */
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Meta(
        val page: Page
    )

    data class Page(
        val current: Int,
        val total: Int
    )

    data class Error(
        val name: String,
        val message: String,
        val data: ListError
    )

    data class Body(
        val name: String,
        val description: String
    )

    data class ErrorAr(
        val name: String,
        val message: String
    )

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )
}
