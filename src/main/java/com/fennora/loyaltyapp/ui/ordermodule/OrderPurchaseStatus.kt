/*
 * Lists the order purchase states the app knows, each with a code, two display colours and a
 * status label resource. Gson maps JSON strings to constants through the SerializedName values,
 * and fromString does the same lookup for plain strings by comparing code. Each constant overrides
 * the three abstract getters, so screens read colours and labels from the status itself, and
 * getAllStatus gives a fixed list to choose a status from.
 */
package com.fennora.loyaltyapp.ui.ordermodule

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import com.fennora.loyaltyapp.R

/**
 * code holds the same text as the constant's SerializedName, so fromString and Gson resolve a
 * given string to the same constant.
 */
enum class OrderPurchaseStatus(val code: String) {
    @SerializedName("new") NEW("new") {
        override fun getCodeColor(): Int {
            return Color.parseColor("#0066F5")
        }

        override fun getBackgroundColor(): Int {
            return Color.parseColor("#E7F5FF")
        }

        override fun getStatusName(): Int {
            return R.string.menunggu_persetujuan
        }

    },
    @SerializedName("approved") APPROVED("approved") {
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
    @SerializedName("cancelled") CANCELLED("cancelled") {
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
    @SerializedName("rejected") REJECTED("rejected") {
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
    @SerializedName("paid") PAID("paid") {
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
    @SerializedName("delivered") DELIVERED("delivered") {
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
    @SerializedName("received") RECEIVED("received") {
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
    @SerializedName("expired") EXPIRED("expired") {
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
    @SerializedName("") UNDEFINED("") {
        override fun getCodeColor(): Int {
            return Color.parseColor("#40C057")
        }

        override fun getBackgroundColor(): Int {
            return Color.parseColor("#EBFBEE")
        }

        override fun getStatusName(): Int {
            return R.string.semua_status
        }

    };

    /**
     * Returns a colour int from Color.parseColor, ready for setTextColor or similar; parseColor
     * throws IllegalArgumentException on a malformed string, so every override's literal must stay
     * a valid colour string.
     */
    abstract fun getCodeColor(): Int
    abstract fun getBackgroundColor(): Int
    /**
     * Returns a string resource id, not text, so callers must resolve it with getString before
     * showing it.
     */
    abstract fun getStatusName(): Int

    companion object {
        /**
         * Scans all constants in declaration order and returns the first whose code equals value
         * exactly; the match is case-sensitive, so "paid" gives PAID while "Paid" gives null, and
         * callers must handle null.
         */
        fun fromString(value: String): OrderPurchaseStatus? {
            for (e in values()) {
                if (e.code == value) {
                    return e
                }
            }
            return null
        }

        /**
         * Builds a new list on each call, so callers may change it; the order here, not
         * declaration order, is the order callers get, and CANCELLED is not included.
         */
        fun getAllStatus():ArrayList<OrderPurchaseStatus> {
            var models: ArrayList<OrderPurchaseStatus> = arrayListOf()

            models.add(UNDEFINED)
            models.add(NEW)
            models.add(APPROVED)
            models.add(PAID)
            models.add(DELIVERED)
            models.add(EXPIRED)
            models.add(RECEIVED)
            models.add(REJECTED)

            return models
        }
    }

}
