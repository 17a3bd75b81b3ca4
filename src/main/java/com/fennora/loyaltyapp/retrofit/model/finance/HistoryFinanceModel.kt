/*
 * Holds the types for a finance history record and its response wrappers, and lets the record
 * travel between Android components as a Parcel. Data is the record and nests one optional
 * BankAccount and one Finance and Loan each. Every Parcelable here writes its fields in a fixed
 * order, and its CREATOR reads them back in that same order. Data hands off to the nested writers
 * and readers at matching positions. Result, Meta and Page carry the list and paging numbers,
 * Error implements IError, and Body bundles four optional filter strings.
 */
package com.fennora.loyaltyapp.retrofit.model.finance

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import com.fennora.loyaltyapp.retrofit.model.profile.ChangePasswordModel

/**
 * Used only as a namespace: it has no state of its own, just nested types.
 */
object HistoryFinanceModel {
    data class Config(
        val id: String,
        val tenor: Int,
        val rate: Double,
        val minAmount: Int,
        val maxAmount: Int,
    ) : Parcelable {
        /**
         * Writes fields in declaration order, and createFromParcel reads them in the same order;
         * reordering either side alone would shift every later value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeInt(tenor)
            parcel.writeDouble(rate)
            parcel.writeInt(minAmount)
            parcel.writeInt(maxAmount)
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Config> {
            override fun createFromParcel(parcel: Parcel): Config {
                // The !! on id holds because writeToParcel only ever writes the non-null id
                // property.
                return Config(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }

            /**
             * Returns an array of the requested size with every slot null, as Parcelable.Creator
             * requires.
             */
            override fun newArray(size: Int): Array<Config?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Finance(
        val id: String,
        val name: String,
        val description: String?,
        val imageUrl: String,
        val informationUrl: String
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            // description may be null, but writeString and readString carry null themselves, so it
            // needs no presence flag, unlike Loan's primitive fields.
            parcel.writeString(description)
            parcel.writeString(imageUrl)
            parcel.writeString(informationUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Finance> {
            override fun createFromParcel(parcel: Parcel): Finance {
                // Reads in write order, with a nullable read only for description; the other four
                // use !! because their properties are non-null.
                return Finance(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Finance?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Loan(
        val id: String,
        val type: String,
        val rate: Double?,
        val tenor: Double?,
        val requireSubmission: Boolean?,
        val requireTenure: Boolean?,
    ) : Parcelable {
        /**
         * Parcel has no null for double or int, so each nullable field is written as an int flag,
         * 0 for absent, or 1 followed by the value. For example, rate = null and tenor = 12.0
         * writes 0, 1, 12.0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(type)
            if (rate == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(rate)
            }

            if (tenor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(tenor)
            }

            if (requireSubmission == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The Boolean is stored as int 1 or 0 after its presence flag, so a present false
                // writes 1, 0.
                parcel.writeInt(if (requireSubmission) 1 else 0)
            }

            if (requireTenure == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (requireTenure) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Loan> {
            override fun createFromParcel(parcel: Parcel): Loan {
                // Kotlin evaluates arguments left to right, so each flag is read just before its
                // value, in the order writeToParcel wrote them. A 0 flag means no value follows
                // for that field.
                return Loan(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Loan?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Data(
        val id: String,
        val code: String,
        val bankAccount: BankAccount?,
        val amount: Double,
        val tenor: Double?,
        val rate: Double?,
        val finance: Finance,
        val loan: Loan,
        val loanStatus: String?,
        val loanStatusString: String,
        val submissionAt: String,
        val approvalAt: String?,
        val expiredAt: String?,
        val createdAt: String?
    ) : Parcelable {
        /**
         * The order is id, code, flagged bankAccount, amount, flagged tenor, flagged rate,
         * finance, loan, and then six strings. The nested objects are written inline with no
         * length prefix, so each nested reader must consume exactly what its writer wrote.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(code)
            if (bankAccount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // bankAccount is written through its own writeToParcel rather than
                // writeParcelable, so no class name is stored; the reader must call
                // BankAccount.createFromParcel directly.
                bankAccount.writeToParcel(parcel, flags)
            }
            parcel.writeDouble(amount)
            if (tenor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(tenor)
            }
            if (rate == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(rate)
            }

            // finance and loan are non-null and are written with no presence flag, so the reader
            // parses them unconditionally.
            finance.writeToParcel(parcel, flags)
            loan.writeToParcel(parcel, flags)
            parcel.writeString(loanStatus)
            parcel.writeString(loanStatusString)
            parcel.writeString(submissionAt)
            parcel.writeString(approvalAt)
            parcel.writeString(expiredAt)
            parcel.writeString(createdAt)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Mirrors writeToParcel step by step. loanStatusString and submissionAt use !!,
                // and the other trailing strings stay nullable.
                return Data(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else BankAccount.createFromParcel(parcel),
                    parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    Finance.createFromParcel(parcel),
                    Loan.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * All four fields are nullable strings, which writeString can carry, so no flags are needed.
     */
    data class BankAccount(
        val bankCode: String?,
        val bankName: String?,
        val number: String?,
        val name: String?,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(bankCode)
            parcel.writeString(bankName)
            parcel.writeString(number)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BankAccount> {
            override fun createFromParcel(parcel: Parcel): BankAccount {
                return BankAccount(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BankAccount?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Not Parcelable; it only holds the current and total page numbers.
     */
    data class Page(
        val current: Int,
        val total: Int,
    )

    data class Meta(
        val page: Page,
    )

    /**
     * data is a MutableList, so holders of a Result can change its records in place.
     */
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: MutableList<Data>,
    )

    /**
     * data is typed as ChangePasswordModel.ListError, not the ListError declared in this object.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ChangePasswordModel.ListError?,
    ) : IError

    /**
     * Holds only name and message and does not implement IError.
     */
    data class ErrorAr(
        val name: String,
        val message: String,
    )

    data class ListError(
        val name: MutableList<String>,
        val phoneNumber: MutableList<String>,
        val email: MutableList<String>
    )

    /**
     * Every field defaults to null, so a caller can set just the filters it needs.
     */
    data class Body(
        val financeId: String? = null,
        val counterDays: String? = null,
        val loanType: String? = null,
        val loanStatus: String? = null,
    )
}
