/*
 * Maps the two gender codes to enum constants for Gson and to string resources for display.
 * fromString finds a constant by its code, and getAll lists both in declaration order.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

import com.google.gson.annotations.SerializedName
import com.fennora.loyaltyapp.R

enum class Gender (val code: String){
    @SerializedName("male")
    GENDER_MALE("male") { override fun getName(): Int = R.string.male },
    @SerializedName("female")
    GENDER_FEMALE("female") { override fun getName(): Int = R.string.female };

    // String resource id of the display name
    abstract fun getName(): Int

    companion object {

        /**
         * Scans values() in order and returns null for unmatched or differently cased text, so
         * "Male" gives null.
         */
        fun fromString(value: String): Gender? {
            for (gender in Gender.values()) {
                if (gender.code == value)
                    return gender
            }
            return null
        }

        fun getAll(): ArrayList<Gender>{
            val result = ArrayList<Gender>()
            result.add(GENDER_MALE)
            result.add(GENDER_FEMALE)
            return result
        }
    }
}
