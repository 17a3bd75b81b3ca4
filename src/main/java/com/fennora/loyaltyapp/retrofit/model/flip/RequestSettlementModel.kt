package com.fennora.loyaltyapp.retrofit.model.flip

import android.os.Parcel
import android.os.Parcelable

object RequestSettlementModel {

    data class Body(
        val BankAccountId: String = ""
    )

    data class Result(
        val Name: String,
        val Code: Int,
        val Status: Int,
        val Data: Data
    )

    data class Data(
        val DisbursementId: String,
        val OutletId: String,
        val BankId: String?,
        val BankAccountId: String?,
        val InquiryId: String?,
        var BankCode: String,
        val BankName: String?,
        val BankAccountNumber: String?,
        val BankAccountHolder: String?,
        val Amount: Double?,
        val PreviousBalance: Double?,
        val IsArchived: Boolean?,
        val PassCodeHash: String?,
        val Status: String
    ) : Parcelable {
        /**
         * Fields are read in exactly the order writeToParcel writes them, so reordering either
         * side shifts every later value. Each nullable number or flag is read as an int marker: 0
         * means null with no value after it, and anything else means the value follows. The !!
         * reads throw if DisbursementId, OutletId, BankCode or Status came through as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(DisbursementId)
            parcel.writeString(OutletId)
            parcel.writeString(BankId)
            parcel.writeString(BankAccountId)
            parcel.writeString(InquiryId)
            parcel.writeString(BankCode)
            parcel.writeString(BankName)
            parcel.writeString(BankAccountNumber)
            parcel.writeString(BankAccountHolder)
            // Each nullable value is written as a 1/0 presence marker, then the value only if
            // present. For example, an Amount of 12.5 writes 1 then 12.5, and a null Amount writes
            // only 0.
            parcel.writeInt(Amount.let { if (it != null) 1 else 0 })
            if (Amount != null) {
                parcel.writeDouble(Amount)
            }
            parcel.writeInt(PreviousBalance.let { if (it != null) 1 else 0 })
            if (PreviousBalance != null) {
                parcel.writeDouble(PreviousBalance)
            }
            parcel.writeInt(IsArchived.let { if (it != null) 1 else 0 })
            if (IsArchived != null) {
                // The Boolean itself is stored as an int, with 1 for true and 0 for false.
                parcel.writeInt(if (IsArchived) 1 else 0)
            }
            parcel.writeString(PassCodeHash)
            parcel.writeString(Status)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds the creator through a static field named CREATOR, so the companion must
         * keep this name.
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

    data class Meta(
        val page: Page
    )

    data class Page(
        val current: Int,
        val total: Int
    )

    data class Error(
        override val Name: String,
        override val Message: String,
        override val Errors: Any?
    ) : IErrorDotNet

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )
}
