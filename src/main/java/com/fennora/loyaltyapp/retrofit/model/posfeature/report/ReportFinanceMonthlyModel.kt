/*
 * Describes the request and response shapes for a monthly finance report. A Body holds a year and
 * a month range. A Result wraps Data, which has nullable grand totals and a list of per-month
 * Charts entries. Data and Charts implement Parcelable by hand, so each constructor must read
 * fields in exactly the order its writeToParcel writes them. Error and ListError carry failure
 * details through IError.
 */
package com.fennora.loyaltyapp.retrofit.model.posfeature.report

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError

object ReportFinanceMonthlyModel {
    data class Body(
        val year: Int,
        val startMonth: Int,
        val endMonth: Int
    )

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: Data
    )


    data class Data(
        val grandTotalIncome: Double?,
        val grandTotalSales: Int?,
        val chart: List<Charts>
    ): Parcelable {
        /**
         * Each nullable total is preceded by an int flag: 0 gives null and skips the value, and
         * any other flag reads the value. After the totals comes a count followed by that many
         * Charts entries.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { size ->
                val list = mutableListOf<Charts>()
                repeat(size) {
                    // Each entry consumes one string and then one int, which is the order
                    // Charts.writeToParcel uses.
                    list.add(Charts.CREATOR.createFromParcel(parcel))
                }
                list
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The 0/1 marker tells the reader whether a value follows, so any change to this order
            // must be mirrored in the parcel constructor.
            if (grandTotalIncome == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(grandTotalIncome)
            }
            if (grandTotalSales == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(grandTotalSales)
            }
            // The size goes first so the reader knows how many entries to read; for example, three
            // months write 3 and then three month/totalSales pairs.
            parcel.writeInt(chart.size)
            chart.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR because the Parcelable framework looks up a field with
         * that name.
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

    data class Charts(
        val month: String,
        val totalSales: Int
    ): Parcelable {
        /**
         * The non-null assertion throws if the parcel holds a null string where month is expected.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(month)
            parcel.writeInt(totalSales)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Charts> {
            override fun createFromParcel(parcel: Parcel): Charts {
                return Charts(parcel)
            }

            override fun newArray(size: Int): Array<Charts?> {
                return arrayOfNulls(size)
            }
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // start error
    ///////////////////////////////////////////////////////////////////////////
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?,
    ) : IError

    data class ListError(
        val requested: List<String>?,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>,
    )
}
