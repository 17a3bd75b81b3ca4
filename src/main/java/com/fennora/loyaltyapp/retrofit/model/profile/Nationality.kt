/*
 * Maps nationality between API string codes and enum constants: Gson matches JSON values through
 * SerializedName, fromString does the same lookup by code, and each constant returns its own
 * string resource id for display.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

import com.google.gson.annotations.SerializedName
import com.fennora.loyaltyapp.R

enum class Nationality(val code: String) {
    @SerializedName("indonesian")
    NATIONALITY_INDONESIAN("indonesian") {
        override fun getName(): Int {
            return R.string.wni
        }
    },

    @SerializedName("foreign")
    NATIONALITY_FOREIGN("foreign") {
        override fun getName(): Int {
            return R.string.wna
        }
    };

    abstract fun getName(): Int

    companion object {
        /**
         * Matches the exact, case-sensitive code, so "Indonesian" returns null, as does any
         * unknown value.
         */
        fun fromString(value: String): Nationality? {
            Nationality.values().forEach { e ->
                if (e.code == value) {
                    return e
                }
            }

            return null
        }

        /**
         * Builds a new mutable list on each call, always Indonesian first.
         */
        fun getAll(): ArrayList<Nationality> {
            val list = ArrayList<Nationality>()
            list.add(NATIONALITY_INDONESIAN)
            list.add(NATIONALITY_FOREIGN)
            return list
        }
    }
}
