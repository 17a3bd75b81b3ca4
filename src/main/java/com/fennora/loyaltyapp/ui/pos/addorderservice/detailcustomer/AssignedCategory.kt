/*
 * Lists the order categories, each with a wire code, colour values and a string resource for its
 * label. Gson maps JSON through the SerializedName values, while fromString matches the same text
 * against code.
 */
package com.fennora.loyaltyapp.ui.pos.addorderservice.detailcustomer

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import com.fennora.loyaltyapp.R

enum class AssignedCategory(val code: String) {
   @SerializedName("bookingService")
   BOOKINGSERVICE("bookingService") {
       // Parsed anew on every read and returned as a packed ARGB int.
       override val codeColor: Int
           get() = Color.parseColor("#0066F5")
       override val backgroundColor: Int
           get() = Color.parseColor("#E7F5FF")
       // A string resource id, not text, so it must be resolved with a Context.
       override val statusName: Int
           get() = R.string.booking_service
   },

   @SerializedName("homeService")
   HOMESERVICE("homeService") {
       override val codeColor: Int
           get() = Color.parseColor("#69779b")
       override val backgroundColor: Int
           get() = Color.parseColor("#f9f9f9")
       override val statusName: Int
           get() = R.string.home_service
   },

   @SerializedName("productDelivery")
   PRODUCTDELIVERY("productDelivery") {
       override val codeColor: Int
           get() = Color.parseColor("#A38414")
       override val backgroundColor: Int
           get() = Color.parseColor("#FFF8DE")
       override val statusName: Int
           get() = R.string.product_delivery
   },

   @SerializedName("eVoucher")
   EVOUCHER("eVoucher") {
       override val codeColor: Int
           get() = Color.parseColor("#ff8080")
       override val backgroundColor: Int
           get() = Color.parseColor("#fae3d9")
       override val statusName: Int
           get() = R.string.e_voucher
   }

   ;
   abstract val codeColor: Int
   abstract val backgroundColor: Int
   abstract val statusName: Int

   companion object {
       /**
        * Exact, case-sensitive match on code; returns null for any value that matches no code.
        */
       fun fromString(value: String): AssignedCategory? {
           return AssignedCategory.values().find { it.code == value }
       }

       /**
        * Builds a new list on each call, so callers may modify it. The order is BOOKINGSERVICE,
        * HOMESERVICE, PRODUCTDELIVERY, EVOUCHER.
        */
       fun getAllStatus(): ArrayList<AssignedCategory> {
           return arrayListOf<AssignedCategory>(
               BOOKINGSERVICE,
               HOMESERVICE,
               PRODUCTDELIVERY,
               EVOUCHER
           )
       }
   }
}
