/*
 * Maps purchase-history status strings to enum constants, each supplying its own text color,
 * background color and string resource for display. Gson picks a constant from the JSON value
 * through each @SerializedName, including any listed alternate spellings. fromString matches only
 * the exact code, so the two lookup paths can give different results for the same input.
 * getAllStatus supplies a fixed ordering for status choosers, and colors are parsed from their hex
 * literals on every call.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import com.fennora.loyaltyapp.R

enum class HistoryPurchaseStatus(val code: String) {
    /**
     * Gson reads "new", "New" or "Waiting for Payment" as NEW, but always writes it back as "new".
     */
    @SerializedName(value = "new", alternate = ["New", "Waiting for Payment"])
    NEW("new") {
        override fun getCodeColor(): Int {
            return Color.parseColor("#827717")
        }

        override fun getBackgroundColor(): Int {
            return Color.parseColor("#FFF9C4")
        }

        override fun getStatusName(): Int {
            return R.string.baru
        }
    },

    @SerializedName("approved")
    APPROVED("approved") {
        override fun getCodeColor(): Int {
            return Color.parseColor("#A38414")
        }

        override fun getBackgroundColor(): Int {
            return Color.parseColor("#FFF8DE")
        }

        override fun getStatusName(): Int {
            return R.string.menunggu_pembayaran
        }
    },

    @SerializedName(value = "cancelled", alternate = ["Cancelled by Outlet"])
    CANCELLED("cancelled") {
        override fun getCodeColor(): Int {
            return Color.parseColor("#ff8080")
        }

        override fun getBackgroundColor(): Int {
            return Color.parseColor("#fae3d9")
        }

        override fun getStatusName(): Int {
            return R.string.dibatalkan
        }
    },

    @SerializedName("rejected")
    REJECTED("rejected") {
        override fun getCodeColor(): Int {
            return Color.parseColor("#ff8080")
        }

        override fun getBackgroundColor(): Int {
            return Color.parseColor("#fae3d9")
        }

        override fun getStatusName(): Int {
            return R.string.ditolak
        }
    },

    @SerializedName(value = "paid", alternate = ["Paid"])
    PAID("paid") {
        override fun getCodeColor(): Int {
            return Color.parseColor("#4baea0")
        }

        override fun getBackgroundColor(): Int {
            return Color.parseColor("#e4f2f0")
        }

        override fun getStatusName(): Int {
            return R.string.dibayar
        }
    },

    /**
     * The constant name differs from its wire value: JSON "completed" or "Completed", and
     * fromString("completed"), all yield DELIVERED.
     */
    @SerializedName(value = "completed", alternate = ["Completed"])
    DELIVERED("completed") {
        override fun getCodeColor(): Int {
            return Color.parseColor("#9B51E0")
        }

        override fun getBackgroundColor(): Int {
            return Color.parseColor("#F7EEFF")
        }

        override fun getStatusName(): Int {
            return R.string.dikirim
        }
    },

    @SerializedName("received")
    RECEIVED("received") {
        override fun getCodeColor(): Int {
            return Color.parseColor("#40C057")
        }

        override fun getBackgroundColor(): Int {
            return Color.parseColor("#EBFBEE")
        }

        override fun getStatusName(): Int {
            return R.string.diterima
        }
    },

    @SerializedName("expired")
    EXPIRED("expired") {
        override fun getCodeColor(): Int {
            return Color.parseColor("#ff8080")
        }

        override fun getBackgroundColor(): Int {
            return Color.parseColor("#fae3d9")
        }

        override fun getStatusName(): Int {
            return R.string.expired
        }
    },

    @SerializedName("")
    UNDEFINED("") {
        override fun getCodeColor(): Int {
            return Color.parseColor("#40C057")
        }

        override fun getBackgroundColor(): Int {
            return Color.parseColor("#EBFBEE")
        }

        override fun getStatusName(): Int {
            return R.string.semua_status
        }
    }
    ;

    /**
     * Each constant overrides all three: callers get ARGB ints from Color.parseColor and a string
     * resource id to resolve through a Context, not the text itself.
     */
    abstract fun getCodeColor(): Int
    abstract fun getBackgroundColor(): Int
    abstract fun getStatusName(): Int

    companion object {
        /**
         * Case-sensitive exact match on code, unlike Gson's alternates: fromString("paid") gives
         * PAID, but fromString("Paid") returns null, as does any unknown value.
         */
        fun fromString(value: String) : HistoryPurchaseStatus? {
            return values().find { it.code == value }
        }

        /**
         * Builds a new list on each call, so callers may add or remove entries without affecting
         * later calls; the order is fixed, starts with UNDEFINED and holds eight constants.
         */
        fun getAllStatus() : ArrayList<HistoryPurchaseStatus> {
            return ArrayList<HistoryPurchaseStatus>().apply {
                add(UNDEFINED)
                add(NEW)
                add(APPROVED)
                add(PAID)
                add(DELIVERED)
                add(EXPIRED)
                add(RECEIVED)
                add(REJECTED)
            }
        }
    }


}
