/*
 * Lists the history statuses, each tying a wire code to a text color, a background color and a
 * string resource for display. @SerializedName lets Gson map JSON values straight to constants,
 * and code lets fromString do the same mapping by hand. allStatus supplies a fixed ordering for
 * selection lists, with UNDEFINED first.
 */
package com.fennora.loyaltyapp.ui.profilemodule.powercashhistory

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import com.fennora.loyaltyapp.R

enum class PowerCashHistoryStatus(val code: String) {
    @SerializedName("pending")
    PENDING("pending"){
        override fun getCodeColor(): Int {
            return Color.parseColor("#A38414")
        }

        override fun getBackgroundColor(): Int {
            return Color.parseColor("#FFF8DE")
        }

        override fun getStatusName(): Int {
            return R.string.pending
        }

    },
    @SerializedName("active")
    APPROVED("active"){
        override fun getCodeColor(): Int {
            return Color.parseColor("#40C057")
        }

        override fun getBackgroundColor(): Int {
            return Color.parseColor("#EBFBEE")
        }

        override fun getStatusName(): Int {
            return R.string.active
        }
    },
    @SerializedName("inactive")
    INACTIVE("inactive"){
        override fun getCodeColor(): Int {
            return Color.parseColor("#C04040")
        }

        override fun getBackgroundColor(): Int {
            return Color.parseColor("#FBEBEB")
        }

        override fun getStatusName(): Int {
            return R.string.inactive
        }
    },
    @SerializedName("invalid")
    INVALID("invalid"){
        override fun getCodeColor(): Int {
            return Color.parseColor("#FF8000")
        }

        override fun getBackgroundColor(): Int {
            return Color.parseColor("#FBF3EB")
        }

        override fun getStatusName(): Int {
            return R.string.invalid
        }
    },


    /**
     * Matches the empty code and reuses APPROVED's colors; its label comes from
     * R.string.semua_status.
     */
    @SerializedName("")
    UNDEFINED(""){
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
     * Returns a string resource id, while the two color methods return ARGB ints parsed by
     * Color.parseColor.
     */
    abstract fun getStatusName(): Int
    abstract fun getCodeColor(): Int
    abstract fun getBackgroundColor(): Int

    companion object{
        /**
         * Scans values() for an exact, case-sensitive match. For example, "" gives UNDEFINED, but
         * an unknown code such as "Active" gives null rather than UNDEFINED.
         */
        fun fromString(value: String): PowerCashHistoryStatus?{
            for (card in values()){
                if(card.code == value) return card
            }

            return null
        }

      /**
       * Builds a new list on every access, so callers can change it freely. Its order is
       * UNDEFINED, INACTIVE, PENDING, APPROVED, INVALID, which differs from declaration order.
       */
      val allStatus: ArrayList<PowerCashHistoryStatus>
          get(){
              val list = ArrayList<PowerCashHistoryStatus>()
              list.add(UNDEFINED)
              list.add(INACTIVE)
              list.add(PENDING)
              list.add(APPROVED)
              list.add(INVALID)

              return list
          }
    }
}
