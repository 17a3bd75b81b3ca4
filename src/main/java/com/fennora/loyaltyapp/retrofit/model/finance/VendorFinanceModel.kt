/*
 * Defines the data shapes for vendor finance offers: error payloads, a paged result of offers, the
 * parcelable offer classes, and a filter body for requests. Result carries a list of Data plus
 * Meta.page with current and total page numbers. Each Data embeds one Finance, and Data writes
 * that Finance's fields inline into its own parcel. Data, Finance and Config implement Parcelable
 * by hand, so each parcel constructor must read fields in exactly the order writeToParcel writes
 * them.
 */
package com.fennora.loyaltyapp.retrofit.model.finance

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import com.fennora.loyaltyapp.retrofit.model.profile.ChangePasswordModel

object VendorFinanceModel {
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

    /**
     * Holds one page of offers in data; meta.page.current and meta.page.total carry the paging
     * numbers.
     */
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>,
        val meta: Meta
    )

    data class Meta(
        val page: Page
    )

    data class Page(
        val current: Int,
        val total: Int
    )

    /**
     * The five trailing fields are nullable, so the parcel format gives each one an int flag
     * before its value instead of writing it directly.
     */
    data class Data(
        val id: String,
        val finance: Finance,
        val type: String,
        val typeString: String,
        val rate: Double?,
        val tenor: Double?,
        val minAmount: Int?,
        val maxAmount: Int?,
        val requireSubmission: Int?
    ) : Parcelable {
        /**
         * Reads mirror writeToParcel step by step, and Finance is read in place from the same
         * parcel. For example, rate null and tenor 12.0 are stored as int 0, then int 1 and double
         * 12.0, and the next read starts with the minAmount flag. A null string where a non-null
         * one is expected throws at the !! check.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            Finance.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            // Finance is written with no presence flag, so the constructor always reads it and it
            // must never be null here.
            finance.writeToParcel(parcel, flags)
            parcel.writeString(type)
            parcel.writeString(typeString)
            // Each nullable value is preceded by a flag: 0 for null, 1 when a value follows
            if (rate == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(rate!!)
            }

            if (tenor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(tenor!!)
            }

            if (minAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(minAmount!!)
            }

            if (maxAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(maxAmount!!)
            }

            if (requireSubmission == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(requireSubmission!!)
            }
        }

        /**
         * Zero means these parcels carry no file descriptors; Finance and Config return the same
         * value.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up the companion named CREATOR to rebuild Data objects and arrays from a
         * parcel.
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

    data class Finance(
        val id: String,
        val name: String,
        val imageUrl: String,
        val informationUrl: String
    ) : Parcelable {
        /**
         * Reads the four strings in the same order writeToParcel writes them: id, name, imageUrl,
         * informationUrl.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(imageUrl)
            parcel.writeString(informationUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Finance> {
            override fun createFromParcel(parcel: Parcel): Finance {
                return Finance(parcel)
            }

            override fun newArray(size: Int): Array<Finance?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every Config field is non-null, so it is written without flags. Swapping the Int and Double
     * order on one side only would shift every later read.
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
        )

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

        companion object CREATOR : Parcelable.Creator<Config> {
            override fun createFromParcel(parcel: Parcel): Config {
                return Config(parcel)
            }

            override fun newArray(size: Int): Array<Config?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Every field defaults to null, so a caller sets only the filters it needs, such as a rate or
     * tenor range and a limit.
     */
    data class Body(
        val financeId: String? = null,
        val type: String? = null,
        val minRate: Double? = null,
        val maxRate: Double? = null,
        val minTenor: Double? = null,
        val maxTenor: Double? = null,
        val limit: Double? = null
    )


}
