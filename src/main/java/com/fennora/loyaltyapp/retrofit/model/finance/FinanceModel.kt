/*
 * Holds the request, response and error shapes for a searchable, paged list of finance items. Data
 * is Parcelable so single items can be passed between Android components, which needs
 * writeToParcel and CREATOR to handle the same six strings in the same order.
 */
package com.fennora.loyaltyapp.retrofit.model.finance

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import com.fennora.loyaltyapp.retrofit.model.profile.ChangePasswordModel

object FinanceModel {

    data class Body(
        val search: String?
    )

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>,
        val meta: Meta,
    )

    data class Data(
        val id: String,
        val name: String,
        val description: String?,
        val imageUrl: String?,
        val informationUrl: String?,
        val allowMultipleSubmission: String?,
    ): Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Parcel strings are read back by position, so this write order must match the reads in
         * createFromParcel exactly; reordering either side silently swaps fields.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(name)
            out.writeString(description)
            out.writeString(imageUrl)
            out.writeString(informationUrl)
            out.writeString(allowMultipleSubmission)

        }

        companion object CREATOR: Parcelable.Creator<Data> {
            /**
             * The !! on id and name holds for parcels made by writeToParcel, since both properties
             * are non-null types.
             */
            override fun createFromParcel(input: Parcel) = Data(
                input.readString()!!,
                input.readString()!!,
                input.readString(),
                input.readString(),
                input.readString(),
                input.readString(),
            )

            /**
             * Returns size null slots that the framework fills with createFromParcel results.
             */
            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }

    }

    data class Meta(
        val page: Page
    )

    data class Page(
        val current: Int,
        val total: Int
    )

    /**
     * The data field is typed with ChangePasswordModel.ListError, so error details parse into that
     * class's shape.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ChangePasswordModel.ListError?
    ): IError

    data class  ErrorAr(
        val name: String,
        val message: String
    )


    data class ListError(
        val name: List<String>,
        val phoneNumber: List<String>,
        val email: List<String>
    )

}
