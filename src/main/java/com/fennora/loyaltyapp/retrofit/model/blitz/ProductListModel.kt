package com.fennora.loyaltyapp.retrofit.model.blitz

import com.fennora.loyaltyapp.retrofit.model.IError

object ProductListModel {
    /**
     * An empty productCode asks for every product.
     */
    data class Body(
        val outletId: String,
        val productCode: String,
        val year: Int,
        val month: Int
    )

    /**
     * data is null when the segment is not found.
     */
    data class Result(val data: List<Data>?)

    data class Data(
        val productCode: String,
        val monthly: Product?,
        val quarterly: Product?
    )

    /**
     * Every field has a default, so Product() serves as an empty placeholder card. joinedAt is
     * "dd-MMM-yyyy, HH:mm:ss" and updatedAt "yyyy-MM-dd". target is in litres, reward in rupiah.
     */
    data class Product(
        val realizationRate: Double = 0.0,
        val monthStart: Int = 0,
        val monthEnd: Int = 0,
        val joinedAt: String? = null,
        val updatedAt: String? = null,
        val target: Int = 0,
        val reward: Int = 0
    )

    data class Error(
        override val name: String,
        override val message: String,
        override val data: Any?
    ) : IError

    /**
     * The error shape without a data part.
     */
    data class Error2(
        val name: String,
        val message: String
    )
}
