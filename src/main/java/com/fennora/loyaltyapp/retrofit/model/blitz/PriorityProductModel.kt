/*
 * Defines request, response and error shapes for a lookup keyed by an outlet id and a list of
 * segments, plus a per-segment Data record that Android components can pass to each other. Result
 * carries an optional list of Data, and each Data holds optional Volume and Point figures. Data
 * writes its fields into a Parcel in a fixed order, and its CREATOR reads them back in that same
 * order, handing the nested parts to the Volume and Point creators. Volume and Point encode their
 * three optional doubles identically.
 */
package com.fennora.loyaltyapp.retrofit.model.blitz

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import java.io.Serializable

object PriorityProductModel {

    /**
     * Implements IError with a ListError payload, which may be null; ListError holds string lists
     * under outletId, year and month.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    data class ListError(
        val outletId: List<String>,
        val year: List<String>,
        val month: List<String>
    )

    /**
     * Unlike Error, this type does not implement IError and carries no data payload.
     */
    data class Error2(
        val name: String,
        val message: String
    )

    data class Body(
        val outletId: String,
        val segments: List<String>
    )

    data class Result(
        val name: String,
        val message: String,
        val code: Int,
        val status: Int,
        val requestTime: String,
        val data: List<Data>?
    )

    /**
     * The record is both Parcelable and Serializable; every nullable field must survive a Parcel
     * round trip as null.
     */
    data class Data(
        val segmentName: String,
        val periodString: String,
        val periodAccumulatedString: String? = null,
        val status: String,
        val statusString: String,
        val volume: Volume?,
        val volumeAccumulated: Volume? = null,
        val point: Point?,
        val message: String?,
        val updatedAt: String?,
    ) : Parcelable, Serializable {

        /**
         * Write order is the wire format: createFromParcel must read the same fields in the same
         * sequence, or every later read is misaligned.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(segmentName)
            parcel.writeString(periodString)
            parcel.writeString(periodAccumulatedString)
            parcel.writeString(status)
            parcel.writeString(statusString)
            // Nullable nested parcelables are prefixed with a presence flag
            if (volume == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested value is written inline rather than as a tagged Parcelable, so the
                // reader must call Volume.CREATOR directly after seeing flag 1.
                volume.writeToParcel(parcel, flags)
            }
            if (volumeAccumulated == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                volumeAccumulated.writeToParcel(parcel, flags)
            }
            if (point == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                point.writeToParcel(parcel, flags)
            }
            parcel.writeString(message)
            parcel.writeString(updatedAt)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Reads mirror writeToParcel field by field; the four non-null strings use !!, so
                // a misaligned or foreign parcel throws here. For example, with volume null and
                // volumeAccumulated present, the reader sees flag 0, then flag 1 followed by
                // Volume's three flag-prefixed doubles.
                return Data(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else Volume.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Volume.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Point.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
             * array unmarshalling.
             */
            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each field defaults to 0.0 only when omitted in a constructor call; an explicit null is kept
     * and encoded as absent.
     */
    data class Volume(
        val target: Double? = 0.0,
        val realization: Double? = 0.0,
        val achievementRate: Double? = 0.0,
    ) : Parcelable, Serializable {

        /**
         * Example: target 120.0, realization null, achievementRate 0.5 are written as 1, 120.0, 0,
         * 1, 0.5.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Each nullable value is prefixed with a presence flag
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
            if (achievementRate == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(achievementRate)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Volume> {
            /**
             * Each readInt decides whether a double follows, so the flag and value reads must
             * alternate exactly as they were written.
             */
            override fun createFromParcel(parcel: Parcel): Volume {
                return Volume(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                )
            }

            override fun newArray(size: Int): Array<Volume?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Point's parcel layout matches Volume's, but the code is duplicated, so a change to one
     * encoding does not carry over to the other.
     */
    data class Point(
        val target: Double? = 0.0,
        val realization: Double? = 0.0,
        val achievementRate: Double? = 0.0,
    ) : Parcelable, Serializable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Each nullable value is prefixed with a presence flag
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
            if (achievementRate == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(achievementRate)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Point> {
            override fun createFromParcel(parcel: Parcel): Point {
                return Point(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                )
            }

            override fun newArray(size: Int): Array<Point?> {
                return arrayOfNulls(size)
            }
        }
    }


}
