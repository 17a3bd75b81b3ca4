/*
 * Holds the request, response and error shapes for one finance history detail, and lets the nested
 * response data travel in an Android Parcel. Data contains one Finance, one Loan and an optional
 * list of Invoice. Each Parcelable type writes its fields in a fixed order in writeToParcel, and
 * its Parcel constructor reads them back in exactly that order. A nullable double, or the invoice
 * list, is preceded by an int flag: 0 means null and nothing follows, 1 means the value follows.
 * The reader and writer of a type must always be changed together, or every later field is read
 * from the wrong position.
 */
package com.fennora.loyaltyapp.retrofit.model.finance

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import com.fennora.loyaltyapp.retrofit.model.profile.ChangePasswordModel

/**
 * Acts only as a namespace, so these names are used as HistoryFinanceDetailModel.Body,
 * HistoryFinanceDetailModel.Data and so on.
 */
object HistoryFinanceDetailModel {

    /**
     * Every field defaults to null, so a caller can build a Body that sets only the fields it
     * needs.
     */
    data class Body(
        val financeId: String? = null,
        val counterDays: String? = null,
        val loanType: String? = null,
        val loanStatus: String? = null
    )

    /**
     * Plain response wrapper with a non-null data payload; unlike Data, it is not Parcelable.
     */
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: Data
    )

    /**
     * Finance, Loan and the invoices are nested inline in Data's own parcel stream, so Data's read
     * and write order covers their fields as well.
     */
    data class Data(
        val id: String,
        val code: String,
        val finance: Finance,
        val loan: Loan,
        val bankCode: String,
        val bankName: String,
        val bankAccountNumber: String,
        val bankAccountName: String,
        val loanTenor: Double?,
        val loanAmount: Double,
        val loanRate: Double?,
        val availableLimit: Double?,
        val usedLimit: Double?,
        val pendingLimit: Double?,
        val invoices: List<Invoice>?,
        val expiredAt: String?,
        val loanStatus: String,
        val loanStatusString: String,
        val status: String,
        val statusString: String
    ) : Parcelable {
        /**
         * Reads in the same order writeToParcel writes. Each `!!` throws a NullPointerException if
         * a null string arrives where a non-null field expects one; expiredAt is the one string
         * here read without it.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            Finance.CREATOR.createFromParcel(parcel),
            Loan.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            // Presence flag, then the count, then each invoice written in place
            if (parcel.readInt() == 0) null else {
                // The count is read only after the presence flag is 1. For two invoices the stream
                // holds int 1, int 2, then two complete Invoice blocks.
                val size = parcel.readInt()
                // Sized to the count so the list does not grow while the invoices are added.
                val list = ArrayList<Invoice>(size)
                for (i in 0 until size) {
                    list.add(Invoice.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {

        }

        /**
         * Any change to the order or number of writes here must be mirrored in the Parcel
         * constructor above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(code)
            // Nested objects are written directly rather than with writeParcelable, so no class
            // name goes into the parcel. The constructor must therefore call Finance.CREATOR and
            // Loan.CREATOR itself, in this same order.
            finance.writeToParcel(parcel, flags)
            loan.writeToParcel(parcel, flags)
            parcel.writeString(bankCode)
            parcel.writeString(bankName)
            parcel.writeString(bankAccountNumber)
            parcel.writeString(bankAccountName)
            // Writes the presence flag first. A loanTenor of 12.0 writes int 1 then double 12.0,
            // while null writes only int 0, which the constructor's `readInt() == 0` check
            // consumes before skipping the double.
            if (loanTenor == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(loanTenor!!)
            }
            // loanAmount is non-null, so it has no flag and the constructor reads it with a bare
            // readDouble.
            parcel.writeDouble(loanAmount)
            if (loanRate == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(loanRate!!)
            }
            if (availableLimit == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(availableLimit!!)
            }
            if (usedLimit == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(usedLimit!!)
            }
            if (pendingLimit == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(pendingLimit!!)
            }
            // An empty list writes 1 then 0 and reads back as an empty list, which stays distinct
            // from null (a single 0).
            if (invoices == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(invoices!!.size)
                invoices!!.forEach { it.writeToParcel(parcel, flags) }
            }

            // writeString accepts null and readString returns it, so nullable strings need no
            // separate flag.
            parcel.writeString(expiredAt)
            parcel.writeString(loanStatus)
            parcel.writeString(loanStatusString)
            parcel.writeString(status)
            parcel.writeString(statusString)
        }

        /**
         * Returns 0 because none of these fields hold file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                    return Data(parcel)
                }

                // Returns an array of nulls for the platform to fill when it unparcels arrays of
                // Data.
                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Only description may be null. The other four strings are read with `!!` and must be non-null
     * when written.
     */
    data class Finance(
        val id: String,
        val name: String,
        val description: String?,
        val imageUrl: String,
        val informationUrl: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(description)
            parcel.writeString(imageUrl)
            parcel.writeString(informationUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Finance> = object : Parcelable.Creator<Finance> {
                override fun createFromParcel(parcel: Parcel): Finance {
                    return Finance(parcel)
                }

                override fun newArray(size: Int): Array<Finance?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * All three fields are non-null, so they are written and read with no presence flags.
     */
    data class Loan(
        val id: String,
        val type: String,
        val tenor: Int
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(type)
            parcel.writeInt(tenor)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loan> = object : Parcelable.Creator<Loan> {
                override fun createFromParcel(parcel: Parcel): Loan {
                    return Loan(parcel)
                }

                override fun newArray(size: Int): Array<Loan?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * id, most status and date strings, and the five amount and interest doubles may be null.
     * loanSubmissionId, userId, code, refId and billFrom must be non-null for the constructor's
     * `!!` reads.
     */
    data class Invoice(
        val id: String?,
        val loanSubmissionId: String,
        val userId: String,
        val code: String,
        val refId: String,
        val amount: Double?,
        val remainingAmount: Double?,
        val paidAmount: Double?,
        val billFrom: String,
        val billUntil: String?,
        val interestRate: Double?,
        val interestAmount: Double?,
        val invoiceStatus: String?,
        val invoiceStatusString: String?,
        val status: String?,
        val createdAt: String?,
        val updatedAt: String?
    ) : Parcelable {
        /**
         * Field order matches writeToParcel below, and the flagged doubles sit at the same
         * positions there.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(loanSubmissionId)
            parcel.writeString(userId)
            parcel.writeString(code)
            parcel.writeString(refId)
            if (amount == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // amount is a val, so the null check smart-casts it and no `!!` is needed, unlike
                // Data's writes.
                parcel.writeDouble(amount)
            }

            if (remainingAmount == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(remainingAmount)
            }

            if (paidAmount == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(paidAmount)
            }

            parcel.writeString(billFrom)
            parcel.writeString(billUntil)

            if (interestRate == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(interestRate)
            }

            if (interestAmount == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeDouble(interestAmount)
            }

            parcel.writeString(invoiceStatus)
            parcel.writeString(invoiceStatusString)
            parcel.writeString(status)
            parcel.writeString(createdAt)
            parcel.writeString(updatedAt)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Invoice> = object : Parcelable.Creator<Invoice> {
                override fun createFromParcel(parcel: Parcel): Invoice {
                    return Invoice(parcel)
                }

                override fun newArray(size: Int): Array<Invoice?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Every field is non-null, so it parcels as one string, one int, one double and two ints, with
     * no flags.
     */
    data class Config(
        val id: String,
        val tenor: Int,
        val rate: Double,
        val minAmount: Int,
        val maxAmount: Int
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeInt(tenor)
            parcel.writeDouble(rate)
            parcel.writeInt(minAmount)
            parcel.writeInt(maxAmount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Config> = object : Parcelable.Creator<Config> {
                override fun createFromParcel(parcel: Parcel): Config {
                    return Config(parcel)
                }

                override fun newArray(size: Int): Array<Config?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Holds only a Page and is not Parcelable.
     */
    data class Meta(
        val page: Page
    )

    /**
     * Holds the page number in current and the page count in total.
     */
    data class Page(
        val current: Int,
        val total: Int
    )

    /**
     * Fills the three properties declared by IError. Its data is typed as
     * ChangePasswordModel.ListError, not the ListError declared below, and may be null.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ChangePasswordModel.ListError?
    ) : IError

    /**
     * Holds a list of strings for each of the fields name, phoneNumber and email. None of the
     * lists is nullable.
     */
    data class ListError(
        val name: List<String>,
        val phoneNumber: List<String>,
        val email: List<String>
    )

    /**
     * Holds only a name and a message and does not implement IError.
     */
    data class ErrorAr(
        val name: String,
        val message: String
    )
}
