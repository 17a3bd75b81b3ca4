/*
 * Defines the request and response shapes for a promo history call. Body is the request filter,
 * and Result wraps a list of Data records with Meta paging. Error and ErrorAr carry failure
 * payloads, and only Error conforms to IError. Data and PersonalInformation implement Parcelable
 * by hand so one history entry can be passed between Android components. Data's write order and
 * CREATOR's read order must stay in step.
 */
package com.fennora.loyaltyapp.retrofit.model.Promo

import android.os.Parcel
import android.os.Parcelable

import com.fennora.loyaltyapp.retrofit.model.IError

object HistoryModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>,
        val meta: Meta
    )

    data class Meta(val page: Page)
    data class Page(val current: Int, val total: Int)
    data class Data (
        val outletId: String?,
        val voucherId: String?,
        val seriesId: String?,
        val seriesName: String?,
        val phoneNumber: String?,
        val personalNumber: String?,
        val personalInformation: PersonalInformation?,
        val merchantName: String?,
        val promoName: String?,
        val requirementAttribute: String?,
        val minimumPurchase: String?,
        val prizeName: String?,
        val prizeAmount: String?,
        val createdAt: String?,
        val isPaid: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Every field except personalInformation is a String, so if two writeString calls are
         * reordered without reordering the constructor arguments in createFromParcel, the values
         * swap silently and nothing throws.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(outletId)
            parcel.writeString(voucherId)
            parcel.writeString(seriesId)
            parcel.writeString(seriesName)
            parcel.writeString(phoneNumber)
            parcel.writeString(personalNumber)
            // Presence flag precedes the nested personal information
            if (personalInformation==null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                // The nested object is written inline with no class name, so the reader must call
                // PersonalInformation.createFromParcel directly at exactly this position.
                personalInformation.writeToParcel(parcel, flags)
            }
            parcel.writeString(merchantName)
            parcel.writeString(promoName)
            parcel.writeString(requirementAttribute)
            parcel.writeString(minimumPurchase)
            parcel.writeString(prizeName)
            parcel.writeString(prizeAmount)
            parcel.writeString(createdAt)
            parcel.writeString(isPaid)
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Arguments follow the write order. For example, a null personalInformation was
                // written as int 0, readInt returns 0 and null is passed, and the next readString
                // yields merchantName.
                return Data(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()==0) null else PersonalInformation.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
    data class PersonalInformation(val nama: String?) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(nama)
        }

        companion object CREATOR : Parcelable.Creator<PersonalInformation> {
            /**
             * Reads the single string that writeToParcel writes, so adding a field here means
             * adding a matching write in the same position.
             */
            override fun createFromParcel(parcel: Parcel): PersonalInformation {
                return PersonalInformation(parcel.readString())
            }

            override fun newArray(size: Int): Array<PersonalInformation?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Only outletId is required. The date, merchant and series filters default to null, and
     * sortCreated defaults to "DESC".
     */
    data class Body (
        val outletId: String,
        val startDate: String?= null,
        val endDate: String?= null,
        val merchantId: String?= null,
        val seriesId: String?= null,
        val sortCreated: String = "DESC"
    )

    /**
     * data is nullable and, when present, holds lists of messages keyed by field through
     * ListError.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    /**
     * Carries the same name and message as Error but has no data and does not implement IError, so
     * it cannot be used where an IError is expected.
     */
    data class ErrorAr(
        val name: String,
        val message: String
    )
    data class ListError(
        val name: List<String>,
        val phoneNumber: List<String>,
        val email: List<String>
    )
}
