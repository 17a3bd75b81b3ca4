/*
 * Groups the request, response and error shapes for a weekly finance report call. Body carries the
 * date range sent, Result wraps the returned Data, and Data with its Charts entries can be packed
 * into and restored from an Android Parcel. Data writes its two nullable totals, then a
 * count-prefixed run of Charts, and its Creator reads them back in the same order, handing each
 * entry to Charts.CREATOR. Error and ListError describe a failure response through the IError
 * contract.
 */
package com.fennora.loyaltyapp.retrofit.model.posfeature.report

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError

object ReportFinanceWeeklyModel {

    data class Body(
        val startDate: String,
        val endDate: String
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
        val chart: MutableList<Charts>
    ) : Parcelable {

        // Nullable values are written as a 0/1 presence flag followed by the value
        override fun writeToParcel(parcel: Parcel, flags: Int) {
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
            // The count is written before the entries so the Creator knows how many Charts to read
            // back; an empty list writes just 0.
            parcel.writeInt(chart.size)
            for (charts in chart) {
                charts.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Reads must mirror writeToParcel exactly: presence flag, then value, for each
                // total. For example, flags 1 then 0 give a Double income and null sales.
                val grandTotalIncome = if (parcel.readInt() == 0) null else parcel.readDouble()
                val grandTotalSales = if (parcel.readInt() == 0) null else parcel.readInt()
                val size = parcel.readInt()
                val chart = ArrayList<Charts>(size)
                for (i in 0 until size) {
                    // Each entry is read inline from the same parcel and consumes the four fields
                    // that Charts.writeToParcel wrote, in order.
                    chart.add(Charts.CREATOR.createFromParcel(parcel))
                }
                return Data(grandTotalIncome, grandTotalSales, chart)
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

    data class Charts(
        val week: Int,
        val startDateOfWeek: String,
        val endDateOfWeek: String,
        val totalSales: Int
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(week)
            parcel.writeString(startDateOfWeek)
            parcel.writeString(endDateOfWeek)
            parcel.writeInt(totalSales)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Charts> {
            override fun createFromParcel(parcel: Parcel): Charts {
                // Fields are read in write order (int, string, string, int). Both strings come
                // from non-null properties, so readString() is asserted non-null.
                return Charts(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Charts?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Charts> = Creator()
        }

    }

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    data class ListError(
        val requested: MutableList<String>?,
        val password: MutableList<String>,
        val deviceIdentifier: MutableList<String>,
        val userId: MutableList<String>
    )
}
