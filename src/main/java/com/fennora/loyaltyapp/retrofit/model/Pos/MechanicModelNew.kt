/*
 * Groups the request, response and error shapes for a purchase's list of mechanics. Body pairs a
 * purchase id with Data entries, and Result wraps a list of Data with a name, code and status.
 * Error and ErrorAr carry a name and message, and Error adds per-field message lists through
 * ListError. Data is Parcelable, and its write and read methods must keep the same field order.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import android.os.Parcel
import android.os.Parcelable

object MechanicModelNew {
    data class Body(
        val purchaseId: String,
        val mechanics: List<Data>
    )

    data class Data(
        val id: String?,
        val type: String,
        val typeString: String?,
        val name: String?,
        val phoneNumber: String?,
        val email: String?,
        val verified: Int?,
        val status: String?,
        val statusString: String?,
        var isPrimary: Boolean = false
    ): Parcelable {
        /**
         * Fields are written in constructor order, and createFromParcel reads them back in exactly
         * this order, so a field added or moved here needs the same slot there.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(type)
            parcel.writeString(typeString)
            parcel.writeString(name)
            parcel.writeString(phoneNumber)
            parcel.writeString(email)
            // A presence flag precedes the value when verified is set
            if (verified == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(verified)
            }
            parcel.writeString(status)
            parcel.writeString(statusString)
            // isPrimary travels as 1 for true or 0 for false.
            parcel.writeInt(if (isPrimary) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // type is read with !!, so a parcel holding a null in that slot throws here. For
                // verified, a flag int comes first: 0 gives null, and otherwise the next int is
                // the value, so the ints 1 then 3 give 3.
                return Data(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            /**
             * Each slot starts as null until it is filled.
             */
            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data : List<Data>
    )

    class Error(
        val name: String,
        val message: String,
        val data: ListError
    )

    data class ErrorAr(
        val name: String,
        val message: String
    )

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier:List<String>,
        val userId: List<String>
    )
}
