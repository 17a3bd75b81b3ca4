/*
 * Describes a reward-category response: Result carries a name, code, status and a list of Data
 * entries, while Error carries a name, a message and a ListError.
 */
package com.fennora.loyaltyapp.retrofit.model.reward

object CategoryRewardModel {
    data class Result(
            val name: String,
            val code: Int,
            val status: Int,
            val data: List<Data>
    )

    data class Error(
            val name: String,
            val message: String,
            val data: ListError
    )

    /**
     * Each field holds a list of messages for the input of the same name.
     */
    data class ListError(
            val phoneNumber: List<String>,
            val password: List<String>,
            val deviceIdentifier: List<String>,
            val userId: List<String>
    )

    data class Data(
            val id: String,
            val name: String,
            val shortDescription: String,
            val description: String,
            val iconClass: String
    )
}
