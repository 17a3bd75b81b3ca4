/*
 * Holds the request body, response envelope and error shapes for one endpoint, plus Parcelable
 * versions of the detail records so they can be passed between Android components. Data writes its
 * strings in field order and hands its nested Volume, Volume and Point to their own writeToParcel;
 * its CREATOR reads everything back in exactly that order. Volume and Point store each nullable
 * Double as an int flag, followed by the value only when it is present. Meta nests Record, Page
 * and Links in the same inline way, so reordering a write without the matching read shifts every
 * later field.
 */
package com.fennora.loyaltyapp.retrofit.model.blitz

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError

object PriorityProductDetailModel {
    /**
     * Response envelope; data is nullable, so callers must handle a missing list as well as an
     * empty one.
     */
    data class Result(
        val name: String,
        val message: String,
        val code: Int,
        val status: Int,
        val requestTime: String,
        val data: List<Data>?
    )

    data class Body(
        val outletId: String,
        val year: Int,
        val segment: String
    )

    /**
     * All strings are non-null here, and createFromParcel applies !! to each readString, so a
     * parcel holding a null string makes unparcelling throw.
     */
    data class Data(
        val segmentName: String,
        val periodString: String,
        val periodAccumulatedString: String,
        val status: String,
        val statusString: String,
        val volume: Volume,
        val volumeAccumulated: Volume,
        val point: Point,
        val message: String,
        val updatedAt: String
    ): Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(segmentName)
            parcel.writeString(periodString)
            parcel.writeString(periodAccumulatedString)
            parcel.writeString(status)
            parcel.writeString(statusString)
            // Nested objects are written inline with no type header, so they must be read back by
            // calling their CREATOR directly in this same order, not through readParcelable.
            volume.writeToParcel(parcel, flags)
            volumeAccumulated.writeToParcel(parcel, flags)
            point.writeToParcel(parcel, flags)
            parcel.writeString(message)
            parcel.writeString(updatedAt)
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            /**
             * Kotlin evaluates constructor arguments left to right, which is what keeps these
             * reads in step with the write order above.
             */
            override fun createFromParcel(parcel: Parcel) = Data(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Volume.CREATOR.createFromParcel(parcel),
                Volume.CREATOR.createFromParcel(parcel),
                Point.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<Data?>(size)
        }
    }

    data class Volume(
        val target: Double?,
        val realization: Double?,
        val achievementRate: Double?
    ): Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Each field takes an int flag, then the double only when the flag is 1; for example
            // target 12.5, realization null and achievementRate 0.8 write 1, 12.5, 0, 1, 0.8.
            if (target == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(target) }
            if (realization == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(realization) }
            if (achievementRate == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(achievementRate) }
        }

        companion object CREATOR : Parcelable.Creator<Volume> {
            /**
             * A flag of 0 yields null without reading a double; any other flag reads one, so the
             * three pairs line up with the writes.
             */
            override fun createFromParcel(parcel: Parcel) = Volume(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
            override fun newArray(size: Int) = arrayOfNulls<Volume?>(size)
        }
    }

    /**
     * Uses the same flag-then-value layout as Volume, so Data reads its nested Point with the same
     * rules.
     */
    data class Point(
        val target: Double?,
        val realization: Double?,
        val achievementRate: Double?
    ): Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (target == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(target) }
            if (realization == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(realization) }
            if (achievementRate == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(achievementRate) }
        }

        companion object CREATOR : Parcelable.Creator<Point> {
            override fun createFromParcel(parcel: Parcel) = Point(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
            override fun newArray(size: Int) = arrayOfNulls<Point?>(size)
        }
    }

    /**
     * Writes record, page and links back to back, and the CREATOR reads them in the same order.
     */
    data class Meta(
        val record: Record,
        val page: Page,
        val links: Links
    ): Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            record.writeToParcel(parcel, flags)
            page.writeToParcel(parcel, flags)
            links.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<Meta> {
            override fun createFromParcel(parcel: Parcel) = Meta(
                Record.CREATOR.createFromParcel(parcel),
                Page.CREATOR.createFromParcel(parcel),
                Links.CREATOR.createFromParcel(parcel),
            )
            override fun newArray(size: Int) = arrayOfNulls<Meta?>(size)
        }
    }

    /**
     * Stored as two ints, current then total; the reader depends on that order because both fields
     * share a type and a swap would not fail.
     */
    data class Record(
        val current: Int,
        val total: Int
    ): Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(current)
            parcel.writeInt(total)
        }

        companion object CREATOR : Parcelable.Creator<Record> {
            override fun createFromParcel(parcel: Parcel) = Record(
                parcel.readInt(),
                parcel.readInt()
            )
            override fun newArray(size: Int) = arrayOfNulls<Record?>(size)
        }
    }

    /**
     * Same two-int layout as Record, with current written before total.
     */
    data class Page(
        val current: Int,
        val total: Int
    ): Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(current)
            parcel.writeInt(total)
        }

        companion object CREATOR : Parcelable.Creator<Page> {
            override fun createFromParcel(parcel: Parcel) = Page(
                parcel.readInt(),
                parcel.readInt()
            )
            override fun newArray(size: Int) = arrayOfNulls<Page?>(size)
        }
    }

    data class Links(
        val self: String
    ): Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(self)
        }

        companion object CREATOR : Parcelable.Creator<Links> {
            /**
             * The !! makes unparcelling throw if the stored self string is null.
             */
            override fun createFromParcel(parcel: Parcel) = Links(
                parcel.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<Links?>(size)
        }
    }

    /**
     * Error body that fits IError; data is nullable and, when present, holds one list of strings
     * per field.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?,
    ): IError

    /**
     * Keyed by the field names outletId, year and month, with each name holding its own list of
     * strings.
     */
    data class ListError(
        val outletId: List<String>,
        val year: List<String>,
        val month: List<String>
    )

    /**
     * A lighter error shape with only name and message, for responses that carry no per-field
     * data.
     */
    data class Error2(
        val name: String,
        val message: String
    )
}
