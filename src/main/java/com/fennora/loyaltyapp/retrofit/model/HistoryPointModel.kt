/*
 * Holds the data shapes for a point-history call: a filter body, a result with paging metadata,
 * history entries and an error type. Data and ProductDetail implement Parcelable by hand. Data
 * writes its fields in a fixed order, followed by a 0/1 flag before its optional ProductDetail,
 * and CREATOR must read them back in the same order. Error implements IError, so its ListError
 * lists are inspected through IError's default helpers.
 */
package com.fennora.loyaltyapp.retrofit.model

import android.os.Parcel
import android.os.Parcelable

object HistoryPointModel {
    data class Result(
        val name :String ,
        val code :Int ,
        val status :Int ,
        val data :List<Data> ,
        val meta  :Meta
    )

    data class Meta(
        val page : Page
    )

    data class Page(
        val current : Int,
        val total : Int
    )

    data class Body(
        val search :String = "",
        val beginDate :String = "" ,
        val endDate   : String =   "" ,
        val sortCreated :Int = 3
    )

    data class Data(
        val point :Int ,
        val reference :String ,
        val referenceString :String ,
        val createdAt :String,
        val productDetail :ProductDetail ?
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
           out.writeInt(point)
           out.writeString(reference)
           out.writeString(referenceString)
           out.writeString(createdAt)
           // A 0 marks a missing detail; the reader treats any other value as present.
           if (productDetail == null){
               out.writeInt(0)
           }else{
               out.writeInt(1)
               // The detail's fields are written inline, not as a nested Parcelable, so the reader
               // must call ProductDetail.createFromParcel directly on the same Parcel.
               productDetail.writeToParcel(out,flags)
           }
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(source: Parcel): Data {
                // The read order (int, three strings, flag, then detail) has to mirror
                // writeToParcel exactly, or every later field is read from the wrong position.
                return Data(source!!.readInt(),
                    source!!.readString()!!,
                    source!!.readString()!!,
                    source!!.readString()!!,

                    if (source!!.readInt() == 0){
                        null
                    }else{
                        ProductDetail.createFromParcel(source)
                    }

                )
            }

            /**
             * The Parcelable framework calls this to size arrays of entries.
             */
            override fun newArray(size: Int): Array<Data?> {
                return  arrayOfNulls(size)
            }
        }

    }

    data class ProductDetail(
        val name :String ,
        val unit :String ,
        val volume : Double
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
           out.writeString(name)
           out.writeString(unit)
           out.writeDouble(volume)
        }

        companion object CREATOR : Parcelable.Creator<ProductDetail> {
            override fun createFromParcel(source: Parcel): ProductDetail {
                // This reads name, unit and volume in the same order that writeToParcel wrote
                // them.
                return ProductDetail(source!!.readString()!!,
                    source!!.readString()!!,
                    source!!.readDouble()

                )
            }

            override fun newArray(size: Int): Array<ProductDetail?> {
                return  arrayOfNulls(size)
            }
        }
    }

    /**
     * IError serializes data through Gson, so the status and counterDays lists become map entries
     * keyed by those field names.
     */
    data class Error(
        override val name :String ,
        override val message :String,
        override val data :ListError?
    ):IError

    data class ListError(
        val status :List<String>,
        val counterDays : List<String>
    )
}
