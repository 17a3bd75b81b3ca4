/*
 * Holds the data classes for a reward list response and its error body. Result wraps a list of
 * Data entries with a Meta that carries paging, and Error pairs a name and message with per-field
 * message lists in ListError. Data is Parcelable through hand-written code: writeToParcel writes
 * every field in a fixed order, and CREATOR.createFromParcel reads them back in that same order.
 * Any field added, removed or reordered must change both methods together.
 */
package com.fennora.loyaltyapp.retrofit.model.reward

import android.os.Parcel
import android.os.Parcelable

object RewardModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>,
        val meta: Meta
    )

    data class Data(
        val id: String,
        val rewardCategoryId: String?,
        val type: String?,
        val method: String?,
        val name: String?,
        val shortDescription: String?,
        val startPeriod: String?,
        val endPeriod: String?,
        val quota: Double?,
        val claimedQuota: Int?,
        val pointRequired: Double?,
        val currentQuota: Double?,
        val period: String?,
        val enabled: Boolean?,
        val image: String?
    ): Parcelable {
        /**
         * Returning 0 declares that the parcel holds no file descriptors or other special objects.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(id)
                writeString(rewardCategoryId)
                writeString(type)
                writeString(method)
                writeString(name)
                writeString(shortDescription)
                writeString(startPeriod)
                writeString(endPeriod)
                // A nullable number is written as a presence flag followed by the value only when
                // present. A null quota writes just 0, while quota 5.0 writes 1 and then 5.0, so
                // the reader must consume the flag before it decides to read a double.
                if (quota == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeDouble(quota)
                }
                if (claimedQuota == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(claimedQuota)
                }
                if (pointRequired == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeDouble(pointRequired)
                }
                if (currentQuota == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeDouble(currentQuota)
                }
                writeString(period)
                // The Boolean uses two ints: the presence flag, then 1 for true or 0 for false.
                // The reader turns any non-zero second int back into true.
                if (enabled == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt((if (enabled) 1 else 0))
                }
                writeString(image)
            }
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(source: Parcel): Data {
                // The arguments are read positionally, in the exact write order. The !! on id
                // relies on writeToParcel always writing the non-null id first.
                return Data(
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readDouble(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readDouble(),
                    if (source.readInt() == 0) null else source.readDouble(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readString()
                )
            }

            /**
             * The framework uses this to size arrays when it unparcels a list of Data.
             */
            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Meta(
        val page: Page
    )

    data class Page(
        val current: Int,
        val total: Int
    )

    data class Error(
        val name: String,
        val message: String,
        val data: ListError
    )

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )
}
