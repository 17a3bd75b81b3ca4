/*
 * Maps religion values between lowercase serialized codes, display string resource ids and KTPKode
 * strings. Gson reads and writes each constant through its SerializedName value, which equals its
 * code. fromString does the same lookup for plain strings, and getAll supplies every constant in a
 * fixed order.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

import com.google.gson.annotations.SerializedName
import com.fennora.loyaltyapp.R

/**
 * code matches the SerializedName value on every constant, so Gson and fromString resolve the same
 * text to the same constant.
 */
enum class Religion(val code:String){
    @SerializedName(value = "islam")RELIGION_ISLAM("islam") {
        override fun getName(): Int = R.string.islam
        override val KTPKode: String
            get() = "ISLAM"
    },
    @SerializedName(value = "christian")RELIGION_CHRISTIAN("christian") {
        override fun getName(): Int = R.string.christian
        override val KTPKode: String
            get() = "KRISTEN"
    },
    @SerializedName(value= "protestant")RELIGION_PROTESTANT("protestant") {
        override fun getName(): Int = R.string.protestant
        override val KTPKode: String
            get() = "KATHOLIKKKK"
    },
    @SerializedName(value= "catholic")RELIGION_CATHOLIC("catholic") {
        override fun getName(): Int = R.string.catholic
        override val KTPKode: String
            get() = "KATHOLIK"
    },
    @SerializedName(value= "confucius")RELIGION_CONFUCIUS("confucius") {
        override fun getName(): Int = R.string.confucius
        override val KTPKode: String
            get() = "confucius"
    },
    @SerializedName(value= "buddha")RELIGION_BUDDHA("buddha") {
        override fun getName(): Int = R.string.buddha
        override val KTPKode: String
            get() = "BUDHA"
    },
    @SerializedName(value= "hindu")RELIGION_HINDU("hindu") {
        override fun getName(): Int = R.string.hindu
        override val KTPKode: String
            get() = "HINDU"
    },
    @SerializedName(value= "jewish")RELIGION_JEWISH("jewish") {
        override fun getName(): Int = R.string.jewish
        override val KTPKode: String
            get() = "JEWISH"
    };

    /**
     * Returns a string resource id rather than text, so callers must resolve it through Android
     * Resources before showing it.
     */
    abstract fun getName(): Int
    /**
     * Each constant hard-codes its own value, which is not derived from code, so the two can
     * differ in case and spelling: code "buddha" gives "BUDHA".
     */
    abstract val KTPKode: String


    companion object {

        /**
         * Scans every constant and compares code exactly and case-sensitively: "hindu" returns
         * RELIGION_HINDU, while "Hindu", an empty string or an unknown value returns null.
         */
        fun fromString(value: String): Religion? {
            for (religion in Religion.values()) {
                if (religion.code == value) return religion
            }
            return null
        }

        /**
         * Builds a fresh mutable list on each call holding all eight constants in declaration
         * order, so a caller can change its copy without affecting other callers.
         */
        fun getAll(): ArrayList<Religion> {
            val result = ArrayList<Religion>()
            result.add(RELIGION_ISLAM)
            result.add(RELIGION_CHRISTIAN)
            result.add(RELIGION_PROTESTANT)
            result.add(RELIGION_CATHOLIC)
            result.add(RELIGION_CONFUCIUS)
            result.add(RELIGION_BUDDHA)
            result.add(RELIGION_HINDU)
            result.add(RELIGION_JEWISH)
            return result
        }
    }
}
