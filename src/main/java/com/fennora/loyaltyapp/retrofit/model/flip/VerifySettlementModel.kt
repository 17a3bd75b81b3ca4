package com.fennora.loyaltyapp.retrofit.model.flip

import android.os.Parcel
import android.os.Parcelable

object VerifySettlementModel {
    data class Body(
        val DisbursementId: String = "",
        val Amount: Int,
        val Otp: String = ""
    )

    data class Result(
        val Name: String,
        val Code: Int,
        val Status: Int,
        val Data: Data
    )

    data class Meta(
        val page: Page
    )

    data class Page(
        val current: Int,
        val total: Int
    )

    data class Data(
        val DisbursementId: String?,
        val UserId: String?,
        val BankId: String?,
        val BankAccountId: String?,
        val InquiryId: String?,
        val BankCode: String,
        val BankName: String?,
        val BankAccountNumber: String?,
        val BankAccountHolder: String?,
        val Amount: Double?,
        val Status: String?
    ) : Parcelable {
        /**
         * Fields are written in constructor order, and createFromParcel reads them back in that
         * same order; reordering, adding or removing a write here without the matching read shifts
         * every later field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(DisbursementId)
            parcel.writeString(UserId)
            parcel.writeString(BankId)
            parcel.writeString(BankAccountId)
            parcel.writeString(InquiryId)
            parcel.writeString(BankCode)
            parcel.writeString(BankName)
            parcel.writeString(BankAccountNumber)
            parcel.writeString(BankAccountHolder)
            // A leading 0/1 flag marks whether an amount follows
            Amount?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(Status)
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // BankCode is read with !! because it is non-null and always written as a string,
                // while the Amount flag decides whether a double is read or null is passed.
                return Data(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = Creator()
        }
    }

    data class Error(
        override val Name: String,
        override val Message: String,
        override val Errors: Errors
    ) : IErrorDotNet

    data class Errors(
        val Validation: Validation
    )

    data class Validation(
        val Otp: List<String>
    )
}
