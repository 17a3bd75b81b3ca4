/*
 * Groups the data classes for booking responses, request bodies and errors, and lets a booking be
 * passed between Android components as a Parcelable. Data writes its scalar fields in a fixed
 * order, then has Customer and Vehicle write themselves into the same parcel, then writes its item
 * and mechanic lists. Each Parcel constructor reads back in exactly the order its writeToParcel
 * wrote. Nullable numbers and lists are prefixed with a presence flag so that null and zero stay
 * distinct.
 */
package com.fennora.loyaltyapp.retrofit.model

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.Pos.ItemModel
import com.fennora.loyaltyapp.retrofit.model.Pos.MechanicModelNew

object BookingModel {
    /**
     * Holds one response page of bookings: the list in data plus the name, code and status fields
     * that come with it.
     */
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>,
    )

    data class Meta(
        val page: Page
    )

    /**
     * current and total are kept exactly as received; nothing here checks that current is within
     * total.
     */
    data class Page(
        val current: Int,
        val total: Int
    )

    /**
     * The request body carries only the order status, and it defaults to an empty string when none
     * is given.
     */
    data class Body(
        val orderStatus: String = ""
    )

    /**
     * totalPrice and the three lists are var, so a booking can be changed in place after it is
     * parsed.
     */
    data class Data(
        val id: String,
        val code: String,
        val requestDate: String?,
        val vehicleProblem: String?,
        val vehicleKilometer: Int?,
        var totalPrice: Int,
        val paidTotal: Int?,
        val discount: Int?,
        val scheduledFrom: String?,
        val scheduledUntil: String?,
        val orderStatus: String?,
        val orderStatusString: String?,
        val createdAt: String?,
        val updatedAt: String?,
        val customer: Customer,
        val customerVehicle: Vehicle,
        var bookingPertaminaItems: List<ItemModel.Data>?,
        var bookingOutletItems: List<ItemModel.Data>?,
        var mechanics: List<MechanicModelNew.Data>?,
        val allowComplete: Boolean = false,
        val additional: Int = 0,
        val additionalInformation: String? = "",
    ) : Parcelable {
        /**
         * Reads fields in the same order that writeToParcel writes them, so adding or reordering a
         * field means changing both together. id and code are read with !!, so a parcel written
         * with a null there throws. allowComplete comes back as true for any non-zero int.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            Customer(parcel),
            Vehicle(parcel),
            parcel.readInt().let {
                // A flag of 0 restores null. Any other flag is followed by a count and that many
                // items, so an empty list round-trips as empty rather than null.
                if (it == 0) null
                else {
                    arrayListOf<ItemModel.Data>().apply {
                        // Each item is read through the item's CREATOR directly from this parcel,
                        // with no class marker in between, so the reader must know the element
                        // type.
                        val count = parcel.readInt()
                        repeat(count) {
                            this.add(ItemModel.Data.CREATOR.createFromParcel(parcel))
                        }
                    } }
            },
            parcel.readInt().let {
                if (it == 0) null
                else {
                    arrayListOf<ItemModel.Data>().apply {
                        val count = parcel.readInt()
                        repeat(count) {
                            this.add(ItemModel.Data.CREATOR.createFromParcel(parcel))
                        }
                    } }
            },
            parcel.readInt().let {
                if (it == 0) null
                else {
                    arrayListOf<MechanicModelNew.Data>().apply {
                        val count = parcel.readInt()
                        repeat(count) {
                            this.add(MechanicModelNew.Data.CREATOR.createFromParcel(parcel))
                        }
                    } }
            },
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString()
        ) {}

        /**
         * Customer and Vehicle are written inline through their own writeToParcel rather than as
         * tagged Parcelables, which is why the constructor rebuilds them by calling
         * Customer(parcel) and Vehicle(parcel) in the same position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(code)
            parcel.writeString(requestDate)
            parcel.writeString(vehicleProblem)
            // Presence flag first, then the value. For example, 12000 is written as 1 followed by
            // 12000, and null is written as a single 0.
            if (vehicleKilometer == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(vehicleKilometer)
            }
            parcel.writeInt(totalPrice)
            if (paidTotal == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(paidTotal)
            }
            if (discount == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(discount)
            }
            parcel.writeString(scheduledFrom)
            parcel.writeString(scheduledUntil)
            parcel.writeString(orderStatus)
            parcel.writeString(orderStatusString)
            parcel.writeString(createdAt)
            parcel.writeString(updatedAt)
            customer.writeToParcel(parcel, flags)
            customerVehicle.writeToParcel(parcel, flags)
            // Layout is flag 1, then size, then each item. For example, two items write 1, 2,
            // item, item, and null writes 0 with nothing after it.
            if (bookingPertaminaItems == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(bookingPertaminaItems!!.size)
                for (x in bookingPertaminaItems!!) {
                    x.writeToParcel(parcel, flags)
                }
            }
            if (bookingOutletItems == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(bookingOutletItems!!.size)
                for (x in bookingOutletItems!!) {
                    x.writeToParcel(parcel, flags)
                }
            }
            if (mechanics == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(mechanics!!.size)
                for (x in mechanics!!) {
                    x.writeToParcel(parcel, flags)
                }
            }
            // Booleans are stored as 1 or 0 because only ints are written here.
            parcel.writeInt(if (allowComplete) 1 else 0)
            parcel.writeInt(additional)
            parcel.writeString(additionalInformation)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
         * it recreates a Parcelable. The constructor above uses the same field on ItemModel.Data
         * and MechanicModelNew.Data.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            /**
             * Returns an array of nulls for the framework to fill when it unparcels arrays of
             * bookings.
             */
            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Customer(
        val name: String,
        val phoneNumber: String
    ) : Parcelable{
        /**
         * Both strings are read with !!, so a null written for either name or phoneNumber throws
         * when the parcel is read.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        ) {}

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(phoneNumber)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Customer> {
            override fun createFromParcel(parcel: Parcel): Customer {
                return Customer(parcel)
            }

            override fun newArray(size: Int): Array<Customer?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every field is nullable. The strings round-trip null through writeString and readString, and
     * kilometer uses the same flag scheme as the nullable ints in Data.
     */
    data class Vehicle(
        val id: String?,
        val model: String?,
        val brand: String?,
        val type: String?,
        val kilometer: Int?,
        val vehicleFuel: String?,
        val vehicleNumber: String?,
        val color: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {}

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(model)
            parcel.writeString(brand)
            parcel.writeString(type)
            // For a non-null kilometer the flag 1 is written here, and the value follows on the
            // next line. For example, 5400 gives 1 and then 5400.
            if (kilometer != null) {
                parcel.writeInt(1)
            }
            // For a null kilometer this single 0 is the flag, and the reader stops after it and
            // yields null. A kilometer of 0 is written as 1 and then 0, so it stays distinct from
            // null.
            parcel.writeInt(kilometer ?: 0)
            parcel.writeString(vehicleFuel)
            parcel.writeString(vehicleNumber)
            parcel.writeString(color)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Vehicle> {
            override fun createFromParcel(parcel: Parcel): Vehicle {
                return Vehicle(parcel)
            }

            override fun newArray(size: Int): Array<Vehicle?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Overrides IError's name, message and data, with data narrowed to this file's ListError.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError,
    ) : IError

    /**
     * Holds per-field lists of error messages, one list for each of phoneNumber, password,
     * deviceIdentifier and userId.
     */
    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )
}
