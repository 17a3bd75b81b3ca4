/*
 * Gson-mapped data classes for a paged history list response, its error shape, a request body and
 * a search filter. Result carries a list of Data items plus Meta paging. Data and UserDisbursement
 * are Parcelable, and Data writes its UserDisbursement inline after a presence flag. Each class's
 * writeToParcel order must match its Parcel constructor's read order, or every field after the
 * first mismatch is read wrongly.
 */
package com.fennora.loyaltyapp.retrofit.model.flip

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

object HistoryFlipListModel {

    /**
     * JSON keys are capitalized, as in "Name" and "Message". Errors may be null when the response
     * has no field errors.
     */
    data class Error(
        @SerializedName("Name") override val name: String,
        @SerializedName("Message") override val message: String,
        @SerializedName("Errors") override val errors: ListError?
    ) : IErrorDotNet

    /**
     * No SerializedName annotations, so Gson matches the JSON keys to these property names exactly
     * as written, such as "phoneNumber".
     */
    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

    /**
     * Data holds one page of items, and Meta.page tells which page it is out of how many.
     */
    data class Result(
        @SerializedName("Name") val name: String,
        @SerializedName("Code") val code: Int,
        @SerializedName("Status") val status: Int,
        @SerializedName("Data") val data: List<Data>,
        @SerializedName("Meta") val meta: Meta
    )

    data class Meta(
        @SerializedName("Page") val page: Page,

        )

    data class Page(
        @SerializedName("Current") val current: Int,
        @SerializedName("Total") val total: Int
    )

    /**
     * Property names are capitalized, so Gson uses "BankId", "Number" and "Holder" as the JSON
     * keys.
     */
    data class Body(
        val BankId: String?,
        val Number: String?,
        val Holder: String?
    )

    data class Data(
        @SerializedName("Id") val id: String?,
        @SerializedName("Reference") val reference: String?,
        @SerializedName("PreviousUserBalance") val previousUserBalance: Double?,
        @SerializedName("Balance") val balance: Double?,
        @SerializedName("CreatedAt") val createdAt: String?,
        @SerializedName("UserDisbursement") val userDisbursement: UserDisbursement?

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
         * For example, a null balance writes only int 0, and the constructor then reads that 0 and
         * skips readDouble, keeping later fields aligned.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(reference)
            val previousUserBalance = this.previousUserBalance
            if (previousUserBalance == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(previousUserBalance)
            }
            val balance = this.balance
            if (balance == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(balance)
            }
            parcel.writeString(createdAt)
            // Flag 1 is followed by the eight strings written directly into the same parcel, with
            // no class name, so the reader calls UserDisbursement.CREATOR itself.
            val disbursement = userDisbursement
            if (disbursement == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                disbursement.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcelable needs this static CREATOR to rebuild instances. newArray returns an array of
         * nulls for the caller to fill.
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

    data class UserDisbursement(
        @SerializedName("Id") val id : String?,
        @SerializedName("InquiryId") val inquiryId : String?,
        @SerializedName("BankCode") val bankCode : String?,
        @SerializedName("BankType") val bankType : String?,
        @SerializedName("BankName") val bankName : String?,
        @SerializedName("BankAccountNumber") val bankAccountNumber : String?,
        @SerializedName("BankAccountHolder") val bankAccountHolder : String?,
        @SerializedName("Status") val status : String?
    ) : Parcelable {
        /**
         * Reads the eight strings in declared order, matching writeToParcel. writeString and
         * readString carry null on their own, so no flags are needed here.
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
            parcel.writeString(id)
            parcel.writeString(inquiryId)
            parcel.writeString(bankCode)
            parcel.writeString(bankType)
            parcel.writeString(bankName)
            parcel.writeString(bankAccountNumber)
            parcel.writeString(bankAccountHolder)
            parcel.writeString(status)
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

    /**
     * Every field defaults to an empty string rather than null, and each is a var so a filter can
     * be edited in place.
     */
    data class Filter(
        var reference : String? = "",
        var dateFrom : String? = "",
        var dateTo : String? = ""
    )

}
