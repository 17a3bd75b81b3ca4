/*
 * Gson-mapped request and response shapes for verifying a settlement with an OTP. Body is
 * serialized as the request, Result wraps a Data record, and Error carries per-field validation
 * messages. Data also implements Parcelable so it can be passed between Android components, which
 * requires writeToParcel and Creator to stay in the same field order.
 */
package com.fennora.loyaltyapp.retrofit.model.flip

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

object VerifySettlementModel {
    /**
     * disbursementId and otp default to empty strings, but amount has no default and must always
     * be supplied.
     */
    data class Body(
        @SerializedName("DisbursementId") val disbursementId: String = "",
        @SerializedName("Amount") val amount: Int,
        @SerializedName("Otp") val otp: String = ""
    )

    data class Result(
        @SerializedName("Name") val name: String,
        @SerializedName("Code") val code: Int,
        @SerializedName("Status") val status: Int,
        @SerializedName("Data") val data: Data
    )

    /**
     * Meta and Page have no SerializedName annotations, so Gson matches the JSON keys page,
     * current and total exactly by property name.
     */
    data class Meta(
        val page: Page
    )

    data class Page(
        val current: Int,
        val total: Int
    )

    /**
     * bankCode is the only non-nullable property, and Creator reads it back with !!, so a parcel
     * must carry a non-null string in that slot.
     */
    data class Data(
        @SerializedName("DisbursementId") val disbursementId: String?,
        @SerializedName("UserId") val userId: String?,
        @SerializedName("BankId") val bankId: String?,
        @SerializedName("BankAccountId") val bankAccountId: String?,
        @SerializedName("InquiryId") val inquiryId: String?,
        @SerializedName("BankCode") val bankCode: String,
        @SerializedName("BankName") val bankName: String?,
        @SerializedName("BankAccountNumber") val bankAccountNumber: String?,
        @SerializedName("BankAccountHolder") val bankAccountHolder: String?,
        @SerializedName("Amount") val amount: Double?,
        @SerializedName("Status") val status: String?
    ) : Parcelable {
        /**
         * Fields are written in declaration order, and Creator reads them in the same order, so
         * adding or reordering a property means changing both.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(disbursementId)
            parcel.writeString(userId)
            parcel.writeString(bankId)
            parcel.writeString(bankAccountId)
            parcel.writeString(inquiryId)
            parcel.writeString(bankCode)
            parcel.writeString(bankName)
            parcel.writeString(bankAccountNumber)
            parcel.writeString(bankAccountHolder)
            // A leading 0/1 flag marks whether an amount follows
            amount?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)
            parcel.writeString(status)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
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
        @SerializedName("Name") override val name: String,
        @SerializedName("Message") override val message: String,
        @SerializedName("Errors") override val errors: Errors
    ) : IErrorDotNet

    data class Errors(
        @SerializedName("Validation") val validation: Validation
    )

    /**
     * Only OTP messages are mapped here, as a list of strings under the Otp key.
     */
    data class Validation(
        @SerializedName("Otp") val otp: List<String>
    )
}
