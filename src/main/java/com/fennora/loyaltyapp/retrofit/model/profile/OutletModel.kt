/*
 * Groups plain data holders for outlet details: Result pairs a name, code and status with one Data
 * record, whose fields and lists are all nullable. Error carries a message plus a ListError of
 * per-field message lists, ErrorAr has no such list, and Body holds three strings. Only
 * ContactPersons and OutletImages can be written to a Parcel, each through its own hand-written
 * Creator exposed as CREATOR.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

import android.os.Parcelable

object OutletModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: Data,
    )

    data class Data(
        val outletId: String?,
        val distributor: String?,
        val region: String?,
        val territory: String?,
        val outletName: String?,
        val totalUserPoint: Int?,
        val totalUserRedeem: Int?,
        val point: Int?,
        val contactPerson: String?,
        val address: String?,
        val latitude: Double?,
        val longitude: Double?,
        val powerCash: Int?,
        val memberType: String?,
        val contactPersons: List<ContactPersons>?,
        val outletImages: List<OutletImages>?,
    )

    data class ContactPersons(
        val id: String?,
        val type: String?,
        val contactPerson: String?,
    ) : Parcelable {
        /**
         * Fields are written in constructor order (id, type, contactPerson), and createFromParcel
         * reads them back by position, so reordering either side silently swaps values between
         * fields.
         */
        override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(type)
            parcel.writeString(contactPerson)
        }

        /**
         * Returns 0 because no file descriptors are written into the Parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        class Creator : android.os.Parcelable.Creator<ContactPersons> {
            override fun createFromParcel(parcel: android.os.Parcel): ContactPersons {
                return ContactPersons(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            /**
             * Returns an all-null array of the requested size, which Parcelable.Creator uses when
             * typed arrays of this class are unparcelled.
             */
            override fun newArray(size: Int): Array<ContactPersons?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: android.os.Parcelable.Creator<ContactPersons> = Creator()
        }
    }

    data class OutletImages(
        val id: String?,
        val type: String?,
        val imageUrl: String?,
    ) : Parcelable {
        /**
         * Uses the same positional order as ContactPersons (id, type, imageUrl), and the reads in
         * createFromParcel must stay in step with it.
         */
        override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(type)
            parcel.writeString(imageUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : android.os.Parcelable.Creator<OutletImages> {
            override fun createFromParcel(parcel: android.os.Parcel): OutletImages {
                return OutletImages(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<OutletImages?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: android.os.Parcelable.Creator<OutletImages> = Creator()
        }
    }

    data class Error(
        val name: String,
        val message: String,
        val data: ListError,
    )

    data class ErrorAr(
        val name: String,
        val message: String,
    )

    /**
     * Each property is a list, so one input field can carry several messages.
     */
    data class ListError(
        val name: List<String>,
        val phoneNumber: List<String>,
        val email: List<String>,
    )

    data class Body(
        val name: String,
        val phoneNumber: String,
        val email: String,
    )
}
