/*
 * A fixed set of vehicle colors, each pairing a lowercase wire code with a display label and two
 * color ints for drawing its badge. The @SerializedName on each constant equals its code, so Gson
 * reads and writes the same strings that fromString matches. allStatus offers all nine colors in
 * declaration order for pickers.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.addvehicle2

import androidx.core.graphics.toColorInt

import com.google.gson.annotations.SerializedName

enum class ColorVehicle(val code: String) {
    @SerializedName("black")
    BLACK("black") {
        override val statusName: String
            get() = "Black"

        // Each getter parses its hex string on every read, and toColorInt throws on a malformed
        // string, so a new value needs the #RRGGBB or #AARRGGBB form.
        override val backgroundColor: Int
            get() = "#E7F5FF".toColorInt()

        override val codeColor: Int
            get() = "#0066F5".toColorInt()


    },
    @SerializedName("white")
    WHITE("white") {
        override val statusName: String
            get() = "White"


        override val backgroundColor: Int
            get() = "#f9f9f9".toColorInt()

        override val codeColor: Int
            get() = "#69779b".toColorInt()


    },

    @SerializedName("silver")
    SILVER("silver") {
        override val statusName: String
            get() = "Silver"


        override val backgroundColor: Int
            get() = "#FFF8DE".toColorInt()

        override val codeColor: Int
            get() = "#A38414".toColorInt()

    },
    @SerializedName("red")
    RED("red") {
        override val statusName: String
            get() = "Red"

        // From RED to OTHER, every constant shares one background and one code color pair.
        override val backgroundColor: Int
            get() = "#fae3d9".toColorInt()

        override val codeColor: Int
            get() = "#ff8080".toColorInt()
    },
    @SerializedName("blue")
    BLUE("blue") {
        override val statusName: String
            get() = "Blue"

        override val backgroundColor: Int
            get() = "#fae3d9".toColorInt()

        override val codeColor: Int
            get() = "#ff8080".toColorInt()
    },
    @SerializedName("green")
    GREEN("green") {
        override val statusName: String
            get() = "Green"

        override val backgroundColor: Int
            get() = "#fae3d9".toColorInt()

        override val codeColor: Int
            get() = "#ff8080".toColorInt()
    },
    @SerializedName("yellow")
    YELLOW("yellow") {
        override val statusName: String
            get() = "Yellow"

        override val backgroundColor: Int
            get() = "#fae3d9".toColorInt()

        override val codeColor: Int
            get() = "#ff8080".toColorInt()
    },
    @SerializedName("orange")
    ORANGE("orange") {
        override val statusName: String
            get() = "Orange"

        override val backgroundColor: Int
            get() = "#fae3d9".toColorInt()

        override val codeColor: Int
            get() = "#ff8080".toColorInt()
    },
    @SerializedName("other")
    OTHER("other") {
        override val statusName: String
            get() = "Other"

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
         * Does an exact, case-sensitive match on code and returns null when nothing matches:
         * "black" gives BLACK, but "Black" gives null.
         */
        fun fromString(value: String): ColorVehicle? {
            return values().firstOrNull { it.code == value }
        }

        /**
         * Builds a new ArrayList on each read, so a caller may sort or trim its copy without
         * affecting others; the order matches the declaration order.
         */
        val allStatus
            get() = arrayListOf<ColorVehicle>().apply {
                add(BLACK)
                add(WHITE)
                add(SILVER)
                add(RED)
                add(BLUE)
                add(GREEN)
                add(YELLOW)
                add(ORANGE)
                add(OTHER)
            }
    }
}
