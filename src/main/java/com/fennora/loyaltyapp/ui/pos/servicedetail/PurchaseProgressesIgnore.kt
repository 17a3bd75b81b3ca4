/*
 * Singleton function object that accepts a purchase progress entry and does nothing with it.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

import com.fennora.loyaltyapp.retrofit.model.Pos.BookingModelNew

internal object PurchaseProgressesIgnore : (BookingModelNew.PurchaseProgresses) -> Unit {
    override fun invoke(it: BookingModelNew.PurchaseProgresses) {
        // Progress entries need no handling here.
    }

}
