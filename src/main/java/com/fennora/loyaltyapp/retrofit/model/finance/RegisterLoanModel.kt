/*
 * Groups the payloads of a loan registration: a Body of applicant, address, account and loan
 * fields, an Error whose data holds per-field message lists, and a Result with a code and message.
 * Body and Result can travel between Android components as Parcelables. Each one writes its fields
 * in declaration order, and its Creator must read them back in that same order. Error and
 * ListError are plain data classes and do not implement Parcelable.
 */
package com.fennora.loyaltyapp.retrofit.model.finance

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError

object RegisterLoanModel {
    data class Body(
        val NomorKTP: String,
        val NamaSesuaiKTP: String,
        val TempatLahir: String,
        val TanggalLahir: String,
        val JenisKelamin: String,
        val TelpAreaDihubungi: String,
        val TelpDihubungi: String,
        val HandphoneNo: String,
        val AlamatUsaha: String,
        val RT: String,
        val RW: String,
        val Kelurahan: String,
        val Kecamatan: String,
        val Kota: String,
        val KodePos: String,
        val Limit: Int,
        val NoRekening: String,
        val Email: String,
        val Tenor: Int,
        val vendorId: String
    ) : Parcelable {
        /**
         * The write order is the wire format. Adding, removing or reordering a field here needs
         * the same change in createFromParcel, or later values will be read into the wrong fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(NomorKTP)
            parcel.writeString(NamaSesuaiKTP)
            parcel.writeString(TempatLahir)
            parcel.writeString(TanggalLahir)
            parcel.writeString(JenisKelamin)
            parcel.writeString(TelpAreaDihubungi)
            parcel.writeString(TelpDihubungi)
            parcel.writeString(HandphoneNo)
            parcel.writeString(AlamatUsaha)
            parcel.writeString(RT)
            parcel.writeString(RW)
            parcel.writeString(Kelurahan)
            parcel.writeString(Kecamatan)
            parcel.writeString(Kota)
            parcel.writeString(KodePos)
            // Limit is the sixteenth value and is written as an Int. The reader must call readInt
            // at exactly this position, and at the nineteenth for Tenor.
            parcel.writeInt(Limit)
            parcel.writeString(NoRekening)
            parcel.writeString(Email)
            parcel.writeInt(Tenor)
            parcel.writeString(vendorId)
        }

        /**
         * Returning 0 means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Body> {
            /**
             * Each readString result is forced non-null with !!. A parcel that stores a null
             * string at that position, or one written in a different order, makes this throw a
             * NullPointerException instead of building a Body.
             */
            override fun createFromParcel(parcel: Parcel): Body {
                return Body(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Body?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Body> = Creator()
        }
    }

    /**
     * Implements IError. Its data is null when no per-field details are present.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    /**
     * Each property holds the messages for the matching Body field. It has 21 lists, because
     * Installment has no counterpart in Body.
     */
    data class ListError(
        val NomorKTP: List<String>,
        val NamaSesuaiKTP: List<String>,
        val TempatLahir: List<String>,
        val TanggalLahir: List<String>,
        val JenisKelamin: List<String>,
        val TelpAreaDihubungi: List<String>,
        val TelpDihubungi: List<String>,
        val HandphoneNo: List<String>,
        val AlamatUsaha: List<String>,
        val RT: List<String>,
        val RW: List<String>,
        val Kelurahan: List<String>,
        val Kecamatan: List<String>,
        val Kota: List<String>,
        val KodePos: List<String>,
        val Limit: List<String>,
        val NoRekening: List<String>,
        val Email: List<String>,
        val Tenor: List<String>,
        val Installment: List<String>,
        val vendorId: List<String>
    )

    data class Result(
        val code: String,
        val message: String
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Result> {
            /**
             * Reads code, then message, which matches the order in writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): Result {
                return Result(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Result> = Creator()
        }

    }
}
