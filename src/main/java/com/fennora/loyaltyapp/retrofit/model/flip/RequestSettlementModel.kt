/*
 * Holds the Gson-mapped request and response shapes for a settlement call. Body carries a bank
 * account id in the request, and Result wraps a status with a Data record describing the resulting
 * disbursement. Data is also Parcelable, so its parcel constructor must read values in exactly the
 * order writeToParcel writes them.
 */
package com.fennora.loyaltyapp.retrofit.model.flip

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

object RequestSettlementModel {

    /**
     * There is no SerializedName here, so Gson uses the property name BankAccountId as the JSON
     * key; the default lets the body be built with no argument.
     */
    data class Body(
        val BankAccountId: String = ""
    )

    data class Result(
        @SerializedName("Name") val name: String,
        @SerializedName("Code") val code: Int,
        @SerializedName("Status") val status: Int,
        @SerializedName("Data") val data: Data
    )

    /**
     * Four fields are non-null: disbursementId, outletId, bankCode and status. The parcel
     * constructor asserts these with !!.
     */
    data class Data(
        @SerializedName("DisbursementId") val disbursementId: String,
        @SerializedName("OutletId") val outletId: String,
        @SerializedName("BankId") val bankId: String?,
        @SerializedName("BankAccountId") val bankAccountId: String?,
        @SerializedName("InquiryId") val inquiryId: String?,
        @SerializedName("BankCode") var bankCode: String,
        @SerializedName("BankName") val bankName: String?,
        @SerializedName("BankAccountNumber") val bankAccountNumber: String?,
        @SerializedName("BankAccountHolder") val bankAccountHolder: String?,
        @SerializedName("Amount") val amount: Double?,
        @SerializedName("PreviousBalance") val previousBalance: Double?,
        @SerializedName("IsArchived") val isArchived: Boolean?,
        @SerializedName("PassCodeHash") val passCodeHash: String?,
        @SerializedName("Status") val status: String
    ) : Parcelable {
        /**
         * Each nullable number or Boolean is read as an int flag first. A flag of 0 means null and
         * nothing follows; any other flag means the value comes next.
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

        /**
         * The write order here defines the layout the parcel constructor reads back, so both must
         * change together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(disbursementId)
            parcel.writeString(outletId)
            parcel.writeString(bankId)
            parcel.writeString(bankAccountId)
            parcel.writeString(inquiryId)
            parcel.writeString(bankCode)
            parcel.writeString(bankName)
            parcel.writeString(bankAccountNumber)
            parcel.writeString(bankAccountHolder)
            // For example, amount 12.5 writes 1 and then 12.5, while a null amount writes only 0.
            parcel.writeInt(amount.let { if (it != null) 1 else 0 })
            if (amount != null) {
                parcel.writeDouble(amount)
            }
            parcel.writeInt(previousBalance.let { if (it != null) 1 else 0 })
            if (previousBalance != null) {
                parcel.writeDouble(previousBalance)
            }
            parcel.writeInt(isArchived.let { if (it != null) 1 else 0 })
            if (isArchived != null) {
                parcel.writeInt(if (isArchived) 1 else 0)
            }
            parcel.writeString(passCodeHash)
            parcel.writeString(status)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up the Creator through the companion named CREATOR; newArray returns a
         * null-filled array of the requested size.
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

    /**
     * Maps the capitalized JSON keys onto IErrorDotNet's properties. Errors is typed Any? because
     * its JSON shape is not fixed here.
     */
    data class Error(
        @SerializedName("Name") override val name: String,
        @SerializedName("Message") override val message: String,
        @SerializedName("Errors") override val errors: Any?
    ) : IErrorDotNet

    /**
     * These keys also match the property names directly, since none carry a SerializedName.
     */
    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )
}
