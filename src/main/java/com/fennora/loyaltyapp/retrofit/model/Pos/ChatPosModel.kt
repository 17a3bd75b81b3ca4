package com.fennora.loyaltyapp.retrofit.model.Pos

object ChatPosModel {
    /**
     * The second field carries the purchase code when one order's conversation is looked up.
     */
    data class Body(
        val search: String,
        val purchaseCode: String,
        val status: String,
        val sortCreated: String
    )

    data class Result(val data: MutableList<Data>, val meta: Meta)

    data class Meta(val page: Page)

    data class Page(val current: Int, val total: Int)

    data class Data(val id: String, val customer: Customer, val formattedCreatedAt: String?)

    data class Customer(val name: String?)
}
