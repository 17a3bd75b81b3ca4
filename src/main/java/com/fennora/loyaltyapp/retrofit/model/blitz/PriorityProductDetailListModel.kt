/*
 * Models the request body, response wrapper and error shapes for one call that fetches per-month
 * target, realization and achievement figures plus a segment setting for an outlet and year. Data,
 * Month and SegmentSetting implement Parcelable so a parsed response can travel through a Parcel.
 * Data writes an entry count, then each key with its Month, then the SegmentSetting. Every
 * constructor reads fields in exactly the order its writeToParcel writes them, so both sides must
 * change together.
 */
package com.fennora.loyaltyapp.retrofit.model.blitz

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError

object PriorityProductDetailListModel {

    data class Body(
        val outletId: String,
        val year: Int,
        val segment: String
    )

    data class Result(
        val name: String,
        val message: String,
        val code: Int,
        val status: Int,
        val requestTime: String,
        val data: Data?
    )

    data class Data(
        val values: Map<String, Month>,
        val setting: SegmentSetting
    ) : Parcelable {
        /**
         * readString is typed nullable, so the map is built with nullable keys and then cast
         * without a check.
         */
        @Suppress("UNCHECKED_CAST")
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { size ->
                LinkedHashMap<String?, Month>(size).apply {
                    var i = 0
                    // Reads exactly size key/Month pairs; with size 0 the map stays empty and the
                    // SegmentSetting is read next.
                    while (i != size) {
                        put(parcel.readString(), Month.CREATOR.createFromParcel(parcel))
                        i++
                    }
                }
            } as Map<String, Month>,
            SegmentSetting.CREATOR.createFromParcel(parcel)
        )

        /**
         * Layout: the int count, then for each entry its key string followed by Month's flagged
         * doubles, then SegmentSetting's two ints.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(values.size)
            values.entries.forEach { v ->
                parcel.writeString(v.key)
                // Month is written inline with no class name, so the reader must call
                // Month.CREATOR directly rather than a generic readParcelable.
                v.value.writeToParcel(parcel, flags)
            }
            setting.writeToParcel(parcel, flags)
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Month(
        val target: Double?,
        val realization: Double?,
        val achievementRate: Double?
    ) : Parcelable {
        // Each value is preceded by a presence flag: 0 means null
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // For example, a target of 5.0 writes 1 then 5.0, while null writes only 0, so null
            // and 0.0 stay distinct after a round trip.
            if (target == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(target)
            }

            if (realization == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(realization)
            }

            if (achievementRate == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeDouble(achievementRate)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Month> {
            override fun createFromParcel(parcel: Parcel): Month {
                return Month(parcel)
            }

            override fun newArray(size: Int): Array<Month?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class SegmentSetting(
        val max: Int,
        val upperLimit: Int
    ) : Parcelable {
        /**
         * Reads max then upperLimit, the same order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(max)
            parcel.writeInt(upperLimit)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SegmentSetting> {
            override fun createFromParcel(parcel: Parcel): SegmentSetting {
                return SegmentSetting(parcel)
            }

            override fun newArray(size: Int): Array<SegmentSetting?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the error name and message through IError, with per-field details in data, which may
     * be null.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    /**
     * Each list holds the messages reported for the field of the same name.
     */
    data class ListError(
        val outletId: List<String>,
        val year: List<String>,
        val month: List<String>
    )

    data class Error2(
        val name: String,
        val message: String
    )
}
