/*
 * Models a priority-program exchange: a body with an outlet id, two error shapes and a Result
 * whose optional Data holds period labels, two Point figures and an optional Reward. Data, Point
 * and Reward implement Parcelable and Serializable. Data writes its own fields and calls Point and
 * Reward to write theirs into the same Parcel. Each CREATOR reads fields back in exactly the
 * writing order, so any added or reordered field must change both sides together.
 */
package com.fennora.loyaltyapp.retrofit.model.blitz

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import java.io.Serializable

object PriorityProgramModel {

    data class Body(
        val outletId: String,
    )

    /**
     * The data field is nullable, so an error may arrive without per-field details.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?,
    ) : IError

    /**
     * Each field holds a list of strings for the input of that name.
     */
    data class ListError(
        val outletId: List<String>,
        val year: List<String>,
        val month: List<String>,
    )

    data class Error2(
        val name: String,
        val message: String,
    )

    /**
     * data is nullable, so callers must handle a Result that has no Data.
     */
    data class Result(
        val name: String,
        val message: String,
        val code: Int,
        val status: Int,
        val requestTime: String,
        val data: Data?,
    )

    data class Data(
        val periodString: String,
        val periodAccumulatedString: String,
        val point: Point,
        val accumulated: Point,
        val reward: Reward?,
        val status: String?,
        val statusString: String?,
        val message: String?,
        val updatedAt: String?,
    ) : Parcelable, Serializable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(periodString)
            parcel.writeString(periodAccumulatedString)
            // point and accumulated are non-null types, so they are written with no presence flag
            // and read back by two plain Point.CREATOR calls in the same order.
            point.writeToParcel(parcel, flags)
            accumulated.writeToParcel(parcel, flags)
            // A 0/1 flag marks whether the optional reward follows
            if (reward == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                reward.writeToParcel(parcel, flags)
            }
            // writeString accepts null and readString returns it, so these four optional strings
            // need no flag.
            parcel.writeString(status)
            parcel.writeString(statusString)
            parcel.writeString(message)
            parcel.writeString(updatedAt)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // The two !! reads cannot fail for parcels made by writeToParcel, because
                // periodString and periodAccumulatedString are non-null types; a parcel written in
                // a different order would throw here.
                return Data(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Point.CREATOR.createFromParcel(parcel),
                    Point.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Reward.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Constructing Point() gives 0.0 for the three numbers and null for both formatted strings.
     */
    data class Point(
        val target: Double? = 0.0,
        val targetFormatted: String? = null,
        val realization: Double? = 0.0,
        val realizationFormatted: String? = null,
        val achievementRate: Double? = 0.0,
    ) : Parcelable, Serializable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Each nullable double is preceded by a 0/1 presence flag
            if (target == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(target)
            }
            parcel.writeString(targetFormatted)
            if (realization == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(realization)
            }
            parcel.writeString(realizationFormatted)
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
                // Each readInt consumes one presence flag before its double; for example, target =
                // null and targetFormatted = "x" are written as 0 then "x", and read back as null
                // then "x". Skipping a flag read would shift every later value.
                return Point(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<Point?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * frequency and destinationCountry default to an empty string and cannot be null, while the
     * two destination strings may be null.
     */
    data class Reward(
        val frequency: String = "",
        val destinationCountry: String = "",
        val destinationIcon: String? = "",
        val destinationBackground: String? = ""
    ) : Parcelable, Serializable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(frequency)
            parcel.writeString(destinationCountry)
            parcel.writeString(destinationIcon)
            parcel.writeString(destinationBackground)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Reward> {
            override fun createFromParcel(parcel: Parcel): Reward {
                // The !! on the first two reads matches the non-null frequency and
                // destinationCountry that writeToParcel always writes first.
                return Reward(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Reward?> {
                return arrayOfNulls(size)
            }
        }
    }
}
