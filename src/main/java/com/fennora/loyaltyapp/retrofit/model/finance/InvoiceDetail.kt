/*
 * Holds the request body, the success response and the error response shapes for an invoice detail
 * call, all nested in one object. Of these types, only Data is Parcelable, so it can travel in a
 * Bundle or Intent. Its secondary constructor reads values in exactly the order writeToParcel
 * writes them, and CREATOR calls that constructor to rebuild instances. Error carries
 * ChangePasswordModel.ListError as its data, not the ListError declared here.
 */
package com.fennora.loyaltyapp.retrofit.model.finance

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import com.fennora.loyaltyapp.retrofit.model.profile.ChangePasswordModel

object InvoiceDetail {

    /**
     * Every field defaults to null, so a caller can build a Body with only the filters it needs.
     */
    data class Body(
        val financeId: String? = null,
        val counterDays: String? = null,
        val loanType: String? = null,
        val loanStatus: String? = null
    )

    //Success Response Model
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: Data
    )

    data class Data(
        val id: String,
        val loanSubmissionId: String,
        val code: String,
        val amount: Int,
        val interestRate: Int,
        val interestAmount: Int,
        val debitedAmount: Int,
        val tenureDays: Int,
        val billFrom: String,
        val billFromString: String?,
        val billUntil: String,
        val billUntilString: String?,
        val invoiceStatus: String?,
        val invoiceStatusString: String?,
        val allowRepayment: Boolean?,
        val status: String?,
        val statusString: String,
        val createdAt: String,
        val createdAtString: String,
        val updatedAt: String,
        val updatedAtString: String
    ) : Parcelable {
        /**
         * Each read must match the matching write in position and type, or every value after it
         * shifts. Non-null fields are cast with as String, so a slot that holds null fails here
         * with a cast exception instead of building a Data with a null field.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() as String,
            parcel.readString() as String,
            parcel.readString() as String,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() as String,
            parcel.readString(),
            parcel.readString() as String,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            // a presence flag precedes the value; 0 means null
            parcel.readInt().let { p -> if (p == 0) null else parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readString() as String,
            parcel.readString() as String,
            parcel.readString() as String,
            parcel.readString() as String,
            parcel.readString() as String
        )

        /**
         * Writes the five Int fields straight after code and before billFrom, the same position
         * the constructor reads them from.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(loanSubmissionId)
            parcel.writeString(code)
            parcel.writeInt(amount)
            parcel.writeInt(interestRate)
            parcel.writeInt(interestAmount)
            parcel.writeInt(debitedAmount)
            parcel.writeInt(tenureDays)
            parcel.writeString(billFrom)
            parcel.writeString(billFromString)
            parcel.writeString(billUntil)
            parcel.writeString(billUntilString)
            parcel.writeString(invoiceStatus)
            parcel.writeString(invoiceStatusString)
            // Boolean? takes one or two ints: null writes only 0, false writes 1 then 0, and true
            // writes 1 then 1. The reader consumes the second int only after it sees a nonzero
            // flag.
            if (allowRepayment == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (allowRepayment) 1 else 0)
            }
            parcel.writeString(status)
            parcel.writeString(statusString)
            parcel.writeString(createdAt)
            parcel.writeString(createdAtString)
            parcel.writeString(updatedAt)
            parcel.writeString(updatedAtString)
        }

        /**
         * Returns 0 because Data holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up the Parcelable.Creator through a field named CREATOR, so this companion
         * must keep that name.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                // Gives an array of the requested size with every slot null, for the framework to
                // fill.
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

    //Error Response Model
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ChangePasswordModel.ListError?
    ) : IError

    data class ListError(
        val name: List<String>,
        val phoneNumber: List<String>,
        val email: List<String>
    )

    data class ErrorAr(
        val name: String,
        val message: String
    )
}
