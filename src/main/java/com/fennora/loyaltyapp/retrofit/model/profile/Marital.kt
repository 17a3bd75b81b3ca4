/*
 * Maps five marital status codes to enum constants. @SerializedName keeps Gson on the same
 * lowercase text held in code. Each constant overrides getName to give a display string resource
 * and KTPKode to give a fixed text. fromString turns a code back into a constant, and getAll lists
 * the five in declaration order.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

import com.google.gson.annotations.SerializedName
import com.fennora.loyaltyapp.R

enum class Marital(val code: String){
    @SerializedName("unmarried")
    MARITAL_STATUS_UNMARRIED("unmarried") {
        override fun getName(): Int = R.string.unmarried
        // This getter returns a literal, so it runs on each read but always yields the same text.
        override val KTPKode: String
            get() {
                return "BELUM KAWIN"
            }
    },
    @SerializedName("married")
    MARITAL_STATUS_MARRIED("married") {
        override fun getName(): Int = R.string.married
        override val KTPKode: String
            get() {
                return "KAWIN"
            }
    },
    @SerializedName("widowed")
    MARITAL_STATUS_WIDOWED("widowed") {
        override fun getName(): Int = R.string.widowed
        override val KTPKode: String
            get() {
                return "CERAI MATI"
            }
    },
    @SerializedName("widower")
    MARITAL_STATUS_WIDOWER("widower") {
        override fun getName(): Int = R.string.widower
        override val KTPKode: String
            get() {
                return "widower"
            }
    },
    @SerializedName("divorced")
    MARITAL_STATUS_DIVORCED("divorced") {
        override fun getName(): Int = R.string.divorced
        override val KTPKode: String
            get() {
                return "CERAI HIDUP"
            }
    };

    // String resource id of the display name
    abstract fun getName(): Int
    // Marital status as written on the KTP identity card
    abstract val KTPKode: String

    companion object {

        /**
         * Matches code exactly and case-sensitively, returning null when nothing matches. A
         * KTPKode text such as "KAWIN" is therefore not accepted here.
         */
        fun fromString(value: String): Marital? {
            for (marital in Marital.values()) {
                if (marital.code == value)
                    return marital
            }
            return null
        }

        /**
         * Builds a new list on each call, so callers may sort or trim it freely.
         */
        fun getAll(): ArrayList<Marital>{
            val result = ArrayList<Marital>()
            result.add(MARITAL_STATUS_UNMARRIED)
            result.add(MARITAL_STATUS_MARRIED)
            result.add(MARITAL_STATUS_WIDOWED)
            result.add(MARITAL_STATUS_WIDOWER)
            result.add(MARITAL_STATUS_DIVORCED)
            return result
        }
    }
}
