/*
 * Mirrors the merchant history shapes, but Body adds a merchantGroupId beside the outletId. Error
 * has the same IError layout.
 */
package com.fennora.loyaltyapp.retrofit.model.Promo

import com.fennora.loyaltyapp.retrofit.model.IError

object MerchantListGroupModel {

    /**
     * The element type comes from MerchantListModel, so changing MerchantList also changes this
     * payload.
     */
    data class Result(
        val message: String,
        val code: Int,
        val data: List<MerchantListModel.MerchantList>
    )

    data class Body(
        val outletId: String,
        val merchantGroupId: String
    )


    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )
}
