package com.fennora.loyaltyapp.retrofit.model.Pos

object ChatPosListModel {
    data class Body(val conversationId: String, val search: String)

    data class Reply(val conversationId: String, val message: String)

    data class Result(val data: List<Data>)

    /**
     * A message has either a customer (incoming) or a user (outgoing); only their presence is read.
     */
    data class Data(
        val message: String?,
        val formattedCreatedAt: String?,
        val customer: Any?,
        val user: Any?
    )

    data class Error(val name: String, val message: String)
}
