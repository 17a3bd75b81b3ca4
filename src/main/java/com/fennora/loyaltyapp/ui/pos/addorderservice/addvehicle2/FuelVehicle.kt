/*
 * A fixed set of fuel types, each pairing a wire code with a longer display label and two color
 * ints for its badge. The @SerializedName on each constant equals its code, so Gson reads and
 * writes the codes, and fromString matches the same codes. allStatus lists all twelve types in
 * declaration order for pickers. Codes differ from constant names, so stored values must go
 * through code and fromString rather than name or valueOf.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.addvehicle2

import androidx.core.graphics.toColorInt

import com.google.gson.annotations.SerializedName

/**
 * code, not the constant name, is the key everywhere: FUElOTHER has the code "FuelOther", and the
 * code "DieselCN48-51" contains a hyphen that no constant name could hold.
 */
enum class FuelVehicle(val code: String) {
    @SerializedName("RON88")
    PREMIUM("RON88") {
        override val statusName: String
            get() = "Premium (RON 88)"

        // Parsed from the hex string on every read; toColorInt throws on a malformed string.
        override val backgroundColor: Int
            get() = "#E7F5FF".toColorInt()

        override val codeColor: Int
            get() = "#0066F5".toColorInt()


    },
    @SerializedName("RON90")
    PERTALITE("RON90") {
        override val statusName: String
            get() = "Pertalite/Shell Reguler (RON 90)"


        override val backgroundColor: Int
            get() = "#f9f9f9".toColorInt()

        override val codeColor: Int
            get() = "#69779b".toColorInt()


    },

    @SerializedName("RON92")
    PERTAMAX("RON92") {
        override val statusName: String
            get() = "Pertamax/Shell Super (RON 92)"


        override val backgroundColor: Int
            get() = "#FFF8DE".toColorInt()

        override val codeColor: Int
            get() = "#A38414".toColorInt()

    },
    @SerializedName("RON95")
    PERTAMAXPLUS("RON95") {
        override val statusName: String
            get() = "Pertamax Plus/Shell V-Power (RON 95)"

        // From this constant to the end, every entry shares one background and one code color
        // pair.
        override val backgroundColor: Int
            get() = "#fae3d9".toColorInt()

        override val codeColor: Int
            get() = "#ff8080".toColorInt()
    },
    @SerializedName("RON98")
    PERTAMAXTURBO("RON98") {
        override val statusName: String
            get() = "Pertamax Turbo (RON 98)"

        override val backgroundColor: Int
            get() = "#fae3d9".toColorInt()

        override val codeColor: Int
            get() = "#ff8080".toColorInt()
    },
    /**
     * The constant name keeps its mixed case, while JSON and fromString use "FuelOther", so
     * FuelVehicle.valueOf("FuelOther") throws while fromString("FuelOther") returns FUElOTHER.
     */
    @SerializedName("FuelOther")
    FUElOTHER("FuelOther") {
        override val statusName: String
            get() = "Other Fuel"

        override val backgroundColor: Int
            get() = "#fae3d9".toColorInt()

        override val codeColor: Int
            get() = "#ff8080".toColorInt()
    },
    @SerializedName("DieselCN48")
    SOLAR("DieselCN48") {
        override val statusName: String
            get() = "Solar (CN 48)"

        override val backgroundColor: Int
            get() = "#fae3d9".toColorInt()

        override val codeColor: Int
            get() = "#ff8080".toColorInt()
    },
    @SerializedName("DieselCN48-51")
    BIOSOLAR("DieselCN48-51") {
        override val statusName: String
            get() = "Biosolar (CN 48-51)"

        override val backgroundColor: Int
            get() = "#fae3d9".toColorInt()

        override val codeColor: Int
            get() = "#ff8080".toColorInt()
    },
    @SerializedName("DieselCN51")
    DEXLITE("DieselCN51") {
        override val statusName: String
            get() = "Dexlite (CN 51)"

        override val backgroundColor: Int
            get() = "#fae3d9".toColorInt()

        override val codeColor: Int
            get() = "#ff8080".toColorInt()
    },
    @SerializedName("DieselCN53")
    PERTAMINADEX("DieselCN53") {
        override val statusName: String
            get() = "Pertamina Dex (CN 53)"

        override val backgroundColor: Int
            get() = "#fae3d9".toColorInt()

        override val codeColor: Int
            get() = "#ff8080".toColorInt()
    },
    /**
     * These last two constants have mixed-case names equal to their codes, unlike the uppercase
     * names above; lookups still go through code.
     */
    @SerializedName("DieselFuelOther")
    DieselFuelOther("DieselFuelOther") {
        override val statusName: String
            get() = "Other Diesel Fuel (HSD)"

        override val backgroundColor: Int
            get() = "#fae3d9".toColorInt()

        override val codeColor: Int
            get() = "#ff8080".toColorInt()
    },
    @SerializedName("ElectricPower")
    ElectricPower("ElectricPower") {
        override val statusName: String
            get() = "Electric Power"

        override val backgroundColor: Int
            get() = "#fae3d9".toColorInt()

        override val codeColor: Int
            get() = "#ff8080".toColorInt()
    };

    abstract val statusName: String

    abstract val backgroundColor: Int

    abstract val codeColor: Int

    companion object {
        /**
         * Does an exact, case-sensitive match on code over all twelve constants and returns null
         * when none matches: "ElectricPower" gives ElectricPower, and "electricpower" gives null.
         */
        fun fromString(value: String): FuelVehicle? {
            return values().firstOrNull { it.code == value }
        }

        /**
         * Builds a fresh ArrayList on each read, holding the same twelve constants in the same
         * order as values(), so callers may change their copy freely.
         */
        val allStatus
            get() = arrayListOf<FuelVehicle>().apply {
                add(PREMIUM)
                add(PERTALITE)
                add(PERTAMAX)
                add(PERTAMAXPLUS)
                add(PERTAMAXTURBO)
                add(FUElOTHER)
                add(SOLAR)
                add(BIOSOLAR)
                add(DEXLITE)
                add(PERTAMINADEX)
                add(DieselFuelOther)
                add(ElectricPower)
            }
    }
}
