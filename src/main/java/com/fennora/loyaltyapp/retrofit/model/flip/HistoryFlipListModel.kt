package com.fennora.loyaltyapp.retrofit.model.flip

import android.os.Parcel
import android.os.Parcelable

object HistoryFlipListModel {

    data class Error(
        override val Name: String,
        override val Message: String,
        override val Errors: ListError?
    ) : IErrorDotNet

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

    data class Result(
        val Name: String,
        val Code: Int,
        val Status: Int,
        val Data: List<Data>,
        val Meta: Meta
    )

    data class Meta(
        val Page: Page,

        )

    data class Page(
        val Current: Int,
        val Total: Int
    )

    data class Body(
        val BankId: String?,
        val Number: String?,
        val Holder: String?
    )

    data class Data(
        val Id: String?,
        val Reference: String?,
        val PreviousUserBalance: Double?,
        val Balance: Double?,
        val CreatedAt: String?,
        val UserDisbursement: UserDisbursement?

    ): Parcelable {
        // Nullable values are preceded by an int flag: 0 = null, 1 = present
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() != 0) HistoryFlipListModel.UserDisbursement.CREATOR.createFromParcel(parcel) else null
        ) {
        }

        /**
         * Parcel fields are positional, so this write order must match the read order in the
         * Parcel constructor exactly; reordering either side shifts every later field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(Id)
            parcel.writeString(Reference)
            val previousUserBalance = PreviousUserBalance
            if (previousUserBalance == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(previousUserBalance)
            }
            val balance = Balance
            if (balance == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(balance)
            }
            parcel.writeString(CreatedAt)
            // The property shares its name with the nested UserDisbursement class, so "this."
            // picks the property rather than the class's companion object.
            val disbursement = this.UserDisbursement
            if (disbursement == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Writes the flag 1 and then the eight strings inline; the reader checks the flag
                // and passes the same Parcel to UserDisbursement.CREATOR.
                disbursement.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcelable needs a static CREATOR; naming the companion CREATOR exposes it as
         * Data.CREATOR.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            /**
             * The returned slots are all null until the framework fills them.
             */
            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UserDisbursement(
        val Id : String?,
        val InquiryId : String?,
        val BankCode : String?,
        val BankType : String?,
        val BankName : String?,
        val BankAccountNumber : String?,
        val BankAccountHolder : String?,
        val Status : String?
    ) : Parcelable {
        /**
         * Reads the eight strings in the same order writeToParcel writes them; nulls need no flag
         * because writeString and readString carry null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(Id)
            parcel.writeString(InquiryId)
            parcel.writeString(BankCode)
            parcel.writeString(BankType)
            parcel.writeString(BankName)
            parcel.writeString(BankAccountNumber)
            parcel.writeString(BankAccountHolder)
            parcel.writeString(Status)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UserDisbursement> {
            override fun createFromParcel(parcel: Parcel): UserDisbursement {
                return UserDisbursement(parcel)
            }

            override fun newArray(size: Int): Array<UserDisbursement?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class Filter(
        var Reference : String? = "",
        var DateFrom : String? = "",
        var DateTo : String? = ""
    )

}
