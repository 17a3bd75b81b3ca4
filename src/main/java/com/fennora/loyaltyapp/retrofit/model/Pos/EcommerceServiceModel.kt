/*
 * Request body switching one service category on or off, and the reply holding four services, each
 * with its category, on flag and optional texts.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

object EcommerceServiceModel {
    data class Body(val category: String, val isOn: Boolean)

    data class Result(val data: Data)

    data class Data(
        val bookingService: Services,
        val homeService: Services,
        val productDelivery: Services,
        val eVoucher: Services
    )

    data class Services(
        val category: String,
        val categoryString: String?,
        val applianceStatus: String?,
        val isServiceOn: Boolean,
        val termUrl: String?
    )

    data class Error(val name: String, val message: String)
}
