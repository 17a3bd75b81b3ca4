/*
 * Groups the request, response and error shapes for a sales report. Body and BodyMonthly carry a
 * date range or a year with a month span, Result wraps a status and a Data holding per-product
 * sales, and Error carries a message with named lists of strings. Data and Products can be written
 * to a Parcel, and Data hands each list entry to Products.CREATOR to read it back.
 */
package com.fennora.loyaltyapp.retrofit.model.posfeature.report

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError

object ReportSalesModel {

    data class Body(
        val startDate: String,
        val endDate: String,
    )

    data class BodyMonthly(
        val year: Int,
        val startMonth: Int,
        val endMonth: Int,
    )

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: Data,
    )

    data class Data(
        val products: List<Products?>,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flag: Int) {
            // Null entries are written as a marker and come back as null from readTypedList, so
            // the nullable element type survives a round trip.
            parcel.writeTypedList(products)
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                val products = arrayListOf<Products?>()
                parcel.readTypedList(products, Products.CREATOR)
                return Data(products)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Products(
        val productName: String,
        val soldTotal: Int,
        val imageUrl: String,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flag: Int) {
            // The write order of name, sold count and image URL must match the read order in
            // createFromParcel, since a Parcel holds values without field names.
            parcel.writeString(productName)
            parcel.writeInt(soldTotal)
            parcel.writeString(imageUrl)
        }

        companion object CREATOR : Parcelable.Creator<Products> {
            override fun createFromParcel(parcel: Parcel): Products {
                // The !! casts hold because writeToParcel only writes the two non-null strings.
                return Products(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Products?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?,
    ): IError

    data class ListError(
        val requested: List<String>?,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>,
    )
}
