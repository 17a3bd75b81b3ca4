/*
 * Asks for the QRIS payment string of one purchase and reads it back.
 */
package com.fennora.loyaltyapp.retrofit.model.posfeature

object QrisModel {
    data class Body(val purchaseId: String)

    data class Result(val data: Data)

    data class Data(val qrString: String)
}
