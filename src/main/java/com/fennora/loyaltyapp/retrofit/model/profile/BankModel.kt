/*
 * Reply listing bank accounts. Every field but the nested bank block may be null, and the bank's
 * name may be null too.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

object BankModel {
    data class Result(
        val data: List<Data>
    )

    data class Data(
        val id: String?,
        val bank: Bank,
        val number: String?,
        val name: String?,
        val status: String?
    )

    data class Bank(
        val name: String?
    )
}
