/*
 * Holds the request, response and error shapes for a product history call, with Data made
 * Parcelable by hand so it can be passed between Android components. Body is the request payload,
 * Result wraps a list of Data with status fields, and Error implements IError using ListError as
 * its data. Data's writeToParcel and its Creator must stay in step, because fields are read back
 * by position in the exact order they were written.
 */
package com.fennora.loyaltyapp.retrofit.model.blitz

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError

object ProductHistoryModel{
    data class Body(
        val outletId: String,
        val productCode: String,
        val periodType: String,
        val period:Int,
        val year:Int,
        val status:String?
    )

    data class Data(
        val productCode: String,
        val periodType: String,
        val periodMonthStart:Int,
        val periodMonthEnd: Int,
        val periodYear:String,
        val target:Double?,
        val realization: Double?,
        val realizationRate:Double?
    ): Parcelable {

        /**
         * Fields go out in constructor order, and createFromParcel reads them in that same order,
         * so adding or reordering a field means changing both methods together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(productCode)
            parcel.writeString(periodType)
            parcel.writeInt(periodMonthStart)
            parcel.writeInt(periodMonthEnd)
            parcel.writeString(periodYear)
            // each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
            if (target == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(target)
            }
            if (realization == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(realization)
            }
            if (realizationRate == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(realizationRate)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Each nullable Double reads its flag before any value. For example, a null target
                // wrote only a 0, so reading 0 yields null and the next int is realization's flag.
                // The non-null assertions hold for parcels written by writeToParcel, since those
                // three strings are non-null in Data.
                return Data(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                )
            }

            /**
             * Returns an array of the requested size with every slot null.
             */
            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a plain static field, which Android looks up by that
             * name when unparcelling.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = Creator()
        }

    }

    data class Result(
        val name: String,
        val message:String,
        val code: Int,
        val status:Int,
        val requestTime:String,
        val data: List<ProductHistoryModel.Data>
    )

    /**
     * Holds one list of strings for each of the outletId, year and month fields.
     */
    data class ListError(
        val outletId: List<String>,
        val year: List<String>,
        val month: List<String>
    )

    data class Error2(
        val name: String,
        val message:String
    )

    /**
     * Satisfies IError, and its data may be null.
     */
    data class Error(
        override val name: String,
        override val message:String,
        override val data: ProductHistoryModel.ListError?
    ): IError
}
