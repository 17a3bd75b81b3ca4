/*
 * Defines the data sent and received when upgrading a profile: a Body holding identity images,
 * personal details, a primary and an optional separate home address, and a password, plus a Result
 * for success and an Error whose ListError holds messages per field. Body can be passed through a
 * Parcel, so writeToParcel and createFromParcel must keep the same field order and the same
 * presence-marker encoding. The object itself holds no state and only groups the nested types.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError

object UpgradeModel {
    /**
     * Every property is nullable, so a partly filled form can be built and parcelled. A Parcel
     * stores values by position, not by name, so the argument order here is the order that
     * writeToParcel and createFromParcel must both follow.
     */
    data class Body(
        val identityCardImage: String?,
        val personImage: String?,
        val signatureImage: String?,
        val taxIdentityImage: String?,
        val number: String?,
        val fullName: String?,
        val gender: String?,
        val birthPlace: String?,
        val birthDate: String?,
        val religion: Religion?,
        val maritalStatus: Marital?,
        val occupation: String?,
        val nationality: String?,
        val taxIdentificationNumber: String?,
        val motherName: String?,
        val secondaryPhoneNumber: String?,
        val validUntil: String?,
        val address: String?,
        val propinsiId: String?,
        val kabupatenId: String?,
        val kecamatanId: String?,
        val villageId: String?,
        val neighbourhood: String?,
        val hamlet: String?,
        val isHomeAddress: Boolean?,
        val homeAddress: String?,
        val homepropinsiId: String?,
        val homekabupatenId: String?,
        val homekecamatanId: String?,
        val homeVillageId: String?,
        val homeNeighbourhood: String?,
        val homeHamlet: String?,
        val password: String?
    ) : Parcelable {
        /**
         * Android finds the creator of a Parcelable through its static field named CREATOR, and
         * this companion object supplies that field for Body.
         */
        companion object CREATOR : Parcelable.Creator<Body> {
            override fun createFromParcel(parcel: Parcel): Body {
                // Reads values in exactly the order writeToParcel wrote them. For religion, an int
                // of 0 gives null; otherwise the next string is passed to valueOf, which throws if
                // no constant has that name. For isHomeAddress, the marker int is followed by a
                // second int, and any nonzero value means true.
                return Body(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Religion.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else Marital.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),

                )
            }

            /**
             * Returns an array of the requested size filled with nulls, for the framework to fill
             * in.
             */
            override fun newArray(size: Int): Array<Body?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns 0 because Body writes only strings and ints and carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        // Nullable enums and booleans are preceded by a 0/1 presence marker
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(identityCardImage)
            parcel.writeString(personImage)
            parcel.writeString(signatureImage)
            parcel.writeString(taxIdentityImage)
            parcel.writeString(number)
            parcel.writeString(fullName)
            parcel.writeString(gender)
            parcel.writeString(birthPlace)
            parcel.writeString(birthDate)
            // Religion is written as its constant name, so renaming a constant makes
            // Religion.valueOf fail when a parcel written under the old name is read.
            if (religion == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(religion.name)
            }
            if (maritalStatus == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(maritalStatus.name)
            }
            parcel.writeString(occupation)
            parcel.writeString(nationality)
            parcel.writeString(taxIdentificationNumber)
            parcel.writeString(motherName)
            parcel.writeString(secondaryPhoneNumber)
            parcel.writeString(validUntil)
            parcel.writeString(address)
            parcel.writeString(propinsiId)
            parcel.writeString(kabupatenId)
            parcel.writeString(kecamatanId)
            parcel.writeString(villageId)
            parcel.writeString(neighbourhood)
            parcel.writeString(hamlet)
            // A nullable Boolean takes two ints: null writes 0; true writes 1 then 1; false writes
            // 1 then 0.
            if (isHomeAddress == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isHomeAddress) 1 else 0)
            }
            parcel.writeString(homeAddress)
            parcel.writeString(homepropinsiId)
            parcel.writeString(homekabupatenId)
            parcel.writeString(homekecamatanId)
            parcel.writeString(homeVillageId)
            parcel.writeString(homeNeighbourhood)
            parcel.writeString(homeHamlet)
            // Password is the last value in the parcel, so any new property must be written here
            // and read at the same position in createFromParcel.
            parcel.writeString(password)
        }
    }
    /**
     * Holds the reply to a successful upgrade: a name and message as text, and code and status as
     * numbers.
     */
    data class Result(
        val name: String,
        val code: Int,
        val message: String,
        val status: Int,
    )
    /**
     * Fills the IError contract, and data is null when the reply has no errors for individual
     * fields.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError
    /**
     * Each list holds the messages for the Body property of the same name. There are no lists for
     * propinsiId, kabupatenId, kecamatanId or their home counterparts, so errors for those ids
     * have nowhere to go here.
     */
    data class ListError(
        val identityCardImage : MutableList<String>,
        val personImage : MutableList<String>,
        val signatureImage: MutableList<String>,
        val taxIdentityImage: MutableList<String>,
        val number: MutableList<String>,
        val fullName: MutableList<String>,
        val gender: MutableList<String>,
        val birthPlace: MutableList<String>,
        val birthDate: MutableList<String>,
        val religion: MutableList<String>,
        val maritalStatus: MutableList<String>,
        val occupation: MutableList<String>,
        val nationality: MutableList<String>,
        val taxIdentificationNumber: MutableList<String>,
        val motherName: MutableList<String>,
        val secondaryPhoneNumber: MutableList<String>,
        val validUntil: MutableList<String>,
        val address: MutableList<String>,
        val villageId: MutableList<String>,
        val neighbourhood: MutableList<String>,
        val hamlet: MutableList<String>,
        val isHomeAddress: MutableList<String>,
        val homeAddress: MutableList<String>,
        val homeVillageId: MutableList<String>,
        val homeNeighbourhood: MutableList<String>,
        val homeHamlet: MutableList<String>,
        val password : MutableList<String>,

    )
}
