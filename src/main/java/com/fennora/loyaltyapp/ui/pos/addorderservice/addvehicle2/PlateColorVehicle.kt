/*
 * Defines the vehicle plate colours, each carrying a lowercase text code that serves both as its
 * Gson name and as the key for fromString. Each constant supplies its own text colour, background
 * colour and display label through the three abstract methods. The companion converts a code back
 * to a constant and lists every constant in a fixed order.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.addvehicle2

import android.graphics.Color
import com.google.gson.annotations.SerializedName

enum class PlateColorVehicle(val code: String) {
    /**
     * Gson reads and writes this constant as the same text as its code, so JSON values and
     * fromString accept the same strings.
     */
    @SerializedName(value = "yellow")
    YELLOW("yellow"){
        override fun getCodeColor(): Int = Color.parseColor("#0066F5")
        override fun getBackgroundColor(): Int = Color.parseColor("#E7F5FF")

        override fun getStatusName(): String {
            return "Yellow"
        }
    },

    @SerializedName(value = "red")
    RED("red"){
        override fun getCodeColor(): Int = Color.parseColor("#69779b")
        override fun getBackgroundColor(): Int = Color.parseColor("#f9f9f9")

        override fun getStatusName(): String {
            return "Red"
        }
    },

    @SerializedName(value = "white")
    WHITE("white"){
        override fun getCodeColor(): Int = Color.parseColor("#A38414")
        override fun getBackgroundColor(): Int = Color.parseColor("#FFF8DE")

        override fun getStatusName(): String {
            return "White"
        }
    },


    @SerializedName(value = "black")
    BLACK("black"){
        override fun getCodeColor(): Int = Color.parseColor("#ff8080")
        override fun getBackgroundColor(): Int = Color.parseColor("#fae3d9")

        override fun getStatusName(): String {
            return "Black"
        }
    },

    @SerializedName(value = "green")
    GREEN("green"){
        override fun getCodeColor(): Int = Color.parseColor("#ff8080")
        override fun getBackgroundColor(): Int = Color.parseColor("#fae3d9")

        override fun getStatusName(): String {
            return "Green"
        }
    },


    ;

    /**
     * Every constant must override these three, or the enum does not compile.
     */
    abstract fun getCodeColor(): Int
    abstract fun getBackgroundColor(): Int
    abstract fun getStatusName(): String


    companion object{
        /**
         * Exact, case-sensitive match on code, so "yellow" gives YELLOW but "Yellow" or an empty
         * string gives null.
         */
        fun fromString(value: String): PlateColorVehicle? {
            return values().find { it.code == value }
        }

        /**
         * Builds a new mutable list on each call, so a caller may change it without affecting
         * others; the order is yellow, red, white, black, green.
         */
        fun getAllStatus(): ArrayList<PlateColorVehicle> {
            val status = ArrayList<PlateColorVehicle>()
            status.add(YELLOW)
            status.add(RED)
            status.add(WHITE)
            status.add(BLACK)
            status.add(GREEN)

            return status
        }
    }
}
