/*
 * Lists the customer types offered when registering. Each constant carries the code sent to the
 * API, which matches its Gson @SerializedName, a string resource for its label, and a background
 * and text color. getAllStatus() fixes the order GENERAL, COMPANY, OTHER, and the activity's
 * spinner relies on that order for its positions.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.NewCustomer

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import com.fennora.loyaltyapp.R

enum class NewCustomerStatus(val code: String) {
    @SerializedName("general")
    GENERAL("general") {
        override val statusName: Int = R.string.umum
        // Colors are parsed once, when the constant is initialized.
        override val backgroundColor = Color.parseColor("#E7F5FF")
        override val codeColor = Color.parseColor("#0066F5")
    },
    @SerializedName("company")
    COMPANY("company") {
        override val statusName: Int = R.string.perusahaan
        override val backgroundColor = Color.parseColor("#FFF8DE")
        override val codeColor = Color.parseColor("#A38414")
    },
    @SerializedName("other")
    OTHER("other") {
        override val statusName: Int = R.string.lain
        override val backgroundColor = Color.parseColor("#fae3d9")
        override val codeColor = Color.parseColor("#ff8080")
    };

    abstract val statusName: Int
    abstract val backgroundColor: Int
    abstract val codeColor: Int

    companion object {
        /**
         * Returns null when no code matches.
         */
        fun fromString(value: String): NewCustomerStatus? {
            // Linear, case-sensitive match on code: "company" gives COMPANY, while "Company"
            // matches nothing.
            return NewCustomerStatus.values().find { it.code == value }
        }

        /**
         * A new list is built on each call, so a caller may change it without affecting others.
         */
        fun getAllStatus(): ArrayList<NewCustomerStatus> {
            return arrayListOf<NewCustomerStatus>().apply {
                add(GENERAL)
                add(COMPANY)
                add(OTHER)
            }
        }
    }
}
