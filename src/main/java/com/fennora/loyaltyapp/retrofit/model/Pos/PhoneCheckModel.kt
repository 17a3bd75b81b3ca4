/*
 * Holds the data shapes for a phone-number check: Body carries one phone number, Result wraps a
 * Data record with the matching person's addresses and vehicles, and Error with ListError carries
 * messages for the phoneNumber field through IError. Data, Addresses and Vehicles implement
 * Parcelable by hand, while the small id-and-name types rely on @Parcelize. In the hand-written
 * classes the constructor that takes a Parcel must read fields in exactly the order writeToParcel
 * writes them. Any added, removed or reordered field must change both methods together. Lists are
 * written with a count first, and nullable values with a 0/1 marker first.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

object PhoneCheckModel{
    data class Body(
       val phoneNumber : String
    )
    /**
     * Only Data among these fields can be put into a Parcel, so a Result has to be unwrapped to
     * its data before it can be passed that way.
     */
    data class Result(
        val name : String,
        val code: Int,
        val status : Int,
        val data : Data
    )

    data class Data(
        val id : String,
        val type : String,
        val typeString : String,
        val name : String,
        val phoneNumber : String,
        val email : String,
        val addresses : List<Addresses>,
        val vehicles: List<Vehicles>
    ): Parcelable{
        /**
         * Reads back the six strings in the same order writeToParcel writes them; each !! matches
         * the non-null declared type, so a missing string surfaces here as an exception.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            mutableListOf<Addresses>().apply {
                // The count written by writeToParcel tells how many elements follow; for example,
                // a count of 2 makes two Addresses records read back to back with no separator.
                val size = parcel.readInt()
                repeat(size){
                    add(Addresses.createFromParcel(parcel))
                }
            },
            mutableListOf<Vehicles>().apply {
                val size = parcel.readInt()
                repeat(size){
                    add(Vehicles.createFromParcel(parcel))
                }
            },

        )
        /**
         * Each value is appended to the same Parcel in sequence, and the reading constructor
         * depends on this exact order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(type)
            parcel.writeString(typeString)
            parcel.writeString(name)
            parcel.writeString(phoneNumber)
            parcel.writeString(email)
            // The size goes before the elements so the reader knows where the address list ends
            // and the vehicle list begins.
            parcel.writeInt(addresses.size)
            addresses.forEach {
                // Each element writes straight into the same Parcel with no marker, which is why
                // the reader calls createFromParcel directly for each counted element.
                it.writeToParcel(parcel,flags)
            }
            parcel.writeInt(vehicles.size)
            vehicles.forEach {
                it.writeToParcel(parcel,flags)
            }

        }

        /**
         * Zero states that no file descriptors are written into the Parcel.
         */
        override fun describeContents(): Int = 0

        /**
         * Android looks up the static CREATOR field to rebuild a Data instance; newArray returns
         * an array of the requested size filled with nulls.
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

    data class Addresses(
        val id: String,
        val province: province,
        val regency: regency,
        val district: district,
        val village: village,
        val address: String,
        val latitude: Double?,
        val longitude: Double?,
        val status : String,
        val statusString: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcelableCreator<province>().createFromParcel(parcel),
            parcelableCreator<regency>().createFromParcel(parcel),
            parcelableCreator<district>().createFromParcel(parcel),
            parcelableCreator<village>().createFromParcel(parcel),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            province.writeToParcel(parcel, flags)
            regency.writeToParcel(parcel, flags)
            district.writeToParcel(parcel, flags)
            village.writeToParcel(parcel, flags)
            parcel.writeString(address)
            // A 0/1 marker tells the reader whether a value follows
            if (latitude == null){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                parcel.writeDouble(latitude)
            }
            if (longitude == null ){
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                parcel.writeDouble(longitude)
            }
            parcel.writeString(status)
            parcel.writeString(statusString)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Addresses> {
            override fun createFromParcel(parcel: Parcel): Addresses {
                return Addresses(parcel)
            }

            override fun newArray(size: Int): Array<Addresses?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Vehicles(
        val id: String,
        val vehicleBrand: vehicleBrand?,
        val vehicleType: vehicleType?,
        val vehicleModel : vehicleModel?,
        val licensePlateNumber: String,
        val fuel: String,
        val fuelString: String,
        val color: String,
        val colorString: String,
        val status: String,
        val statusString: String
    ) : Parcelable {
        /**
         * Brand, type and model can each be null, so each one is read only when its leading marker
         * is nonzero.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcelableCreator<vehicleBrand>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<vehicleType>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<vehicleModel>().createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            // The marker is written before the object so the constructor can decide whether a
            // nested record follows.
            if (vehicleBrand==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                vehicleBrand.writeToParcel(parcel,flags)
            }
            if (vehicleType==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                vehicleType.writeToParcel(parcel,flags)
            }
            if (vehicleModel==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                vehicleModel.writeToParcel(parcel,flags)
            }

            parcel.writeString(licensePlateNumber)
            parcel.writeString(fuel)
            parcel.writeString(fuelString)
            parcel.writeString(color)
            parcel.writeString(colorString)
            parcel.writeString(status)
            parcel.writeString(statusString)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Vehicles> {
            override fun createFromParcel(parcel: Parcel): Vehicles {
                return Vehicles(parcel)
            }

            override fun newArray(size: Int): Array<Vehicles?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * The generated Parcelable code writes id and then name, and reads them back in the same
     * order.
     */
    @Parcelize
    data class province(
        val id : String,
        val name : String
    ) : Parcelable

    @Parcelize
    data class regency(
        val id : String,
        val name : String
    ) : Parcelable

    @Parcelize
    data class district(
        val id : String,
        val name : String
    ) : Parcelable

    /**
     * Besides id and name, a village also carries a postalCode, which its generated Parcelable
     * code includes.
     */
    @Parcelize
    data class village(
        val id : String,
        val name : String,
        val postalCode: String
    ) : Parcelable


    @Parcelize
    data class vehicleBrand(
        val id : String,
        val name: String
    ) : Parcelable

    @Parcelize
    data class vehicleType(
        val id: String,
        val name: String
    ) : Parcelable

    @Parcelize
    data class vehicleModel(
        val id: String,
        val name: String
    ) : Parcelable

    /**
     * Meets the IError contract by overriding name, message and data, with data carrying the
     * messages for each field.
     */
    data class Error (
        override val name: String,
        override val message: String,
        override val data: PhoneCheckModel.ListError
    ) : IError

    /**
     * Holds a list of strings for the phoneNumber field, so one phone number can carry several
     * messages.
     */
    data class ListError(
        val phoneNumber: List<String>
    )
}
