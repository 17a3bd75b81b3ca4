/*
 * Defines request, response and error shapes for checking a customer by phone number, plus
 * Parcelable records for a customer's addresses and vehicles. Addresses and Vehicles have no
 * parcel format of their own for nested records: they call each nested record's writeToParcel into
 * the same Parcel, and their CREATOR calls the matching nested CREATOR at the same point. A parcel
 * is read back correctly only if every createFromParcel reads fields in exactly the order
 * writeToParcel wrote them. Nullable Double and nested fields are written as an int presence flag
 * followed by the value, while nullable strings rely on Parcel's own null handling. Every type is
 * an immutable data class with no shared state.
 */
package com.fennora.loyaltyapp.retrofit.model.posfeature

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError

/**
 * Used only as a namespace, so the nested classes are referred to as CheckCustomerModel.Body,
 * CheckCustomerModel.Addresses and so on.
 */
object CheckCustomerModel {

    /**
     * Request payload that carries just the phone number to look up.
     */
    data class Body(val phoneNumber: String)

    /**
     * Holds data as a plain String rather than a Data instance, so turning it into Data needs a
     * separate step.
     */
    data class Result(val name: String, val code: Int, val status: Int, val data: String)

    /**
     * Parcel form is one string, the id. Parcel.writeString accepts null and readString returns
     * null, so the nullable id needs no presence flag.
     */
    data class Data(val id: String?) : Parcelable{
        companion object{
            @JvmField val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                // Reads the one string that writeToParcel wrote, so a null id comes back as null.
                override fun createFromParcel(parcel: Parcel): Data = Data(parcel.readString())
                // Creates an empty array of the given size, as the Parcelable contract requires
                // for typed array reads.
                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }
        }
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.id)
        }
        /**
         * Returns 0 because the record holds no file descriptors; every other describeContents
         * here returns 0 for the same reason.
         */
        override fun describeContents(): Int = 0
    }

    /**
     * Error response that satisfies IError. Its data holds per-field lists of strings instead of a
     * free-form payload.
     */
    data class Error(override val name: String, override val message: String, override val data: ListError) : IError

    /**
     * Each entry is a message string grouped under the phoneNumber field; an empty list means no
     * messages for that field.
     */
    data class ListError(val phoneNumber: List<String>)

    /**
     * The four region fields are non-null, so they are written inline with no presence flag,
     * unlike latitude and longitude.
     */
    data class Addresses(val id: String, val province: CheckCustomerModel.province,
                         val regency: CheckCustomerModel.regency,
                         val district: CheckCustomerModel.district,
                         val village: CheckCustomerModel.village,
                         val address: String, val latitude: Double?, val longitude: Double?,
                         val status: String, val statusString: String) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.id)
            // Each region appends its own strings to the same Parcel: province, regency and
            // district write two each, and village writes three. The CREATOR must read the regions
            // in this same order.
            this.province.writeToParcel(out, flags)
            this.regency.writeToParcel(out, flags)
            this.district.writeToParcel(out, flags)
            this.village.writeToParcel(out, flags)
            out.writeString(this.address)
            // nullable values are preceded by a presence flag (0 = null, 1 = present)
            if (this.latitude == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // Example: latitude -6.2 is written as int 1 followed by the double, while a null
                // latitude is written as int 0 alone. The reader takes one int and reads a double
                // only if that int is nonzero.
                out.writeDouble(this.latitude)
            }
            if (this.longitude == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(this.longitude)
            }
            // The status and its display string come last, after both coordinate blocks, and must
            // be read last in the same order.
            out.writeString(this.status)
            out.writeString(this.statusString)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CheckCustomerModel.Addresses> = object : Parcelable.Creator<CheckCustomerModel.Addresses> {
                // Arguments are evaluated in order, which mirrors writeToParcel. The !! on each
                // string throws if a null is read where writeToParcel always writes a non-null
                // value, such as after the read and write orders drift apart.
                override fun createFromParcel(parcel: Parcel): CheckCustomerModel.Addresses = CheckCustomerModel.Addresses(
                        parcel.readString()!!,
                        CheckCustomerModel.province.CREATOR.createFromParcel(parcel),
                        CheckCustomerModel.regency.CREATOR.createFromParcel(parcel),
                        CheckCustomerModel.district.CREATOR.createFromParcel(parcel),
                        CheckCustomerModel.village.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString()!!,
                        parcel.readString()!!
                )
                override fun newArray(size: Int): Array<CheckCustomerModel.Addresses?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Brand, type and model may be absent, so each is guarded by a presence flag in the parcel.
     * The seven trailing strings are required.
     */
    data class Vehicles(val id: String,
                        val vehicleBrand: CheckCustomerModel.vehicleBrand?,
                        val vehicleType: CheckCustomerModel.vehicleType?,
                        val vehicleModel: CheckCustomerModel.vehicleModel?,
                        val licensePlateNumber: String,
                        val fuel: String,
                        val fuelString: String,
                        val color: String,
                        val colorString: String,
                        val status: String,
                        val statusString: String) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.id)
            // nullable values are preceded by a presence flag (0 = null, 1 = present)
            if (this.vehicleBrand == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // After flag 1, the nested record writes its id and name into this Parcel with no
                // length prefix.
                this.vehicleBrand.writeToParcel(out, flags)
            }
            if (this.vehicleType == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                this.vehicleType.writeToParcel(out, flags)
            }
            if (this.vehicleModel == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                this.vehicleModel.writeToParcel(out, flags)
            }
            // The seven required strings follow the three flag blocks in declaration order, so the
            // CREATOR reads them in the same sequence.
            out.writeString(this.licensePlateNumber)
            out.writeString(this.fuel)
            out.writeString(this.fuelString)
            out.writeString(this.color)
            out.writeString(this.colorString)
            out.writeString(this.status)
            out.writeString(this.statusString)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CheckCustomerModel.Vehicles> = object : Parcelable.Creator<CheckCustomerModel.Vehicles> {
                // Example: with no brand and a present type, the reader sees int 0, skips the
                // brand creator, then sees int 1 and reads the type's id and name. Skipping the
                // nested creator on flag 0 keeps the next read aligned with the next field.
                override fun createFromParcel(parcel: Parcel): CheckCustomerModel.Vehicles = CheckCustomerModel.Vehicles(
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else CheckCustomerModel.vehicleBrand.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else CheckCustomerModel.vehicleType.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else CheckCustomerModel.vehicleModel.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                )
                override fun newArray(size: Int): Array<CheckCustomerModel.Vehicles?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * A leaf record made of two strings, written in the order id, name. Its CREATOR is called from
     * Addresses as well as by itself.
     */
    data class province(val id: String,
                        val name: String) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.id)
            out.writeString(this.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CheckCustomerModel.province> = object : Parcelable.Creator<CheckCustomerModel.province> {
                // Reads id before name to match writeToParcel. If the two reads were swapped, the
                // fields would be exchanged without any error.
                override fun createFromParcel(parcel: Parcel): CheckCustomerModel.province = CheckCustomerModel.province(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(size: Int): Array<CheckCustomerModel.province?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Same two-string layout as province. Inside Addresses it is read second among the regions.
     */
    data class regency(val id: String,
                       val name: String) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.id)
            out.writeString(this.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CheckCustomerModel.regency> = object : Parcelable.Creator<CheckCustomerModel.regency> {
                // Reads id then name. A null from either read throws because of the !!.
                override fun createFromParcel(parcel: Parcel): CheckCustomerModel.regency = CheckCustomerModel.regency(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(size: Int): Array<CheckCustomerModel.regency?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Same two-string layout. Inside Addresses it sits between regency and village.
     */
    data class district(val id: String,
                        val name: String) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.id)
            out.writeString(this.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CheckCustomerModel.district> = object : Parcelable.Creator<CheckCustomerModel.district> {
                override fun createFromParcel(parcel: Parcel): CheckCustomerModel.district = CheckCustomerModel.district(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(size: Int): Array<CheckCustomerModel.district?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes three strings, one more than the other regions, so an Addresses parcel carries nine
     * region strings in total.
     */
    data class village(val id: String,
                       val name: String,
                       val postalCode: String) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.id)
            out.writeString(this.name)
            out.writeString(this.postalCode)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CheckCustomerModel.village> = object : Parcelable.Creator<CheckCustomerModel.village> {
                // Reads id, name and postalCode in written order, which leaves the Parcel
                // positioned at the address string that Addresses reads next.
                override fun createFromParcel(parcel: Parcel): CheckCustomerModel.village = CheckCustomerModel.village(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
                override fun newArray(size: Int): Array<CheckCustomerModel.village?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * A two-string record that Vehicles writes only after a presence flag of 1.
     */
    data class vehicleBrand(val id: String,
                            val name: String) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.id)
            out.writeString(this.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CheckCustomerModel.vehicleBrand> = object : Parcelable.Creator<CheckCustomerModel.vehicleBrand> {
                // Reads only id and name. The presence flag is consumed by the Vehicles CREATOR
                // before this is called.
                override fun createFromParcel(parcel: Parcel): CheckCustomerModel.vehicleBrand = CheckCustomerModel.vehicleBrand(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(size: Int): Array<CheckCustomerModel.vehicleBrand?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as vehicleBrand. It is the second optional block in a Vehicles parcel.
     */
    data class vehicleType(val id: String,
                           val name: String) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.id)
            out.writeString(this.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CheckCustomerModel.vehicleType> = object : Parcelable.Creator<CheckCustomerModel.vehicleType> {
                // Reads id then name. The Vehicles CREATOR calls it only when the preceding flag
                // is nonzero.
                override fun createFromParcel(parcel: Parcel): CheckCustomerModel.vehicleType = CheckCustomerModel.vehicleType(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(size: Int): Array<CheckCustomerModel.vehicleType?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as vehicleBrand. It is the third and last optional block before the Vehicles
     * strings.
     */
    data class vehicleModel(val id: String,
                            val name: String) : Parcelable {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.id)
            out.writeString(this.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CheckCustomerModel.vehicleModel> = object : Parcelable.Creator<CheckCustomerModel.vehicleModel> {
                // Reads id then name, after which the Vehicles CREATOR continues with
                // licensePlateNumber.
                override fun createFromParcel(parcel: Parcel): CheckCustomerModel.vehicleModel = CheckCustomerModel.vehicleModel(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(size: Int): Array<CheckCustomerModel.vehicleModel?> = arrayOfNulls(size)
            }
        }
    }
}
