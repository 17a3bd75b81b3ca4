/*
 * Maps seven day codes to enum constants. @SerializedName keeps Gson on the same lowercase text
 * that is held in code, and each constant supplies a string resource for its label. fromString
 * turns a code back into a constant, and allHari builds the list from monday to sunday.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

import com.google.gson.annotations.SerializedName
import com.fennora.loyaltyapp.R

enum class Hari (val code: String){
    @SerializedName("monday")
    monday("monday") { override fun getName(): Int = R.string.monday },
    @SerializedName("tuesday")
    tuesday("tuesday") { override fun getName(): Int = R.string.tuesday },
    @SerializedName("wednesday")
    wednesday("wednesday") { override fun getName(): Int = R.string.wednesday },
    @SerializedName("thursday")
    thursday("thursday") { override fun getName(): Int = R.string.thursday },
    @SerializedName("friday")
    friday("friday") { override fun getName(): Int = R.string.friday },
    @SerializedName("saturday")
    saturday("saturday") { override fun getName(): Int = R.string.saturday },
    @SerializedName("sunday")
    sunday("sunday") { override fun getName(): Int = R.string.sunday };

    // String resource id of the display name
    abstract fun getName(): Int

    companion object {

        /**
         * Compares with ==, so the match is exact and case-sensitive: "monday" gives monday, and
         * "Monday" gives null.
         */
        fun fromString(value: String): Hari? {
            for (hari in Hari.values()) {
                if (hari.code == value)
                    return hari
            }
            return null
        }

        /**
         * This is a getter, not a stored list, so each read builds a fresh ArrayList of seven that
         * callers may change without affecting other readers.
         */
        val allHari: ArrayList<Hari>
            get() {
                val result = ArrayList<Hari>()
                result.add(monday)
                result.add(tuesday)
                result.add(wednesday)
                result.add(thursday)
                result.add(friday)
                result.add(saturday)
                result.add(sunday)
                return result
            }
    }
}
