/*
 * Holds the data shapes for one merchant-list exchange: a request body with an outlet id and
 * search text, a result wrapping merchant groups and merchants, and an error whose data lists
 * messages per field. Only the two list item types are Parcelable, so single entries can be passed
 * between Android components.
 */
package com.fennora.loyaltyapp.retrofit.model.Promo

import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import kotlinx.parcelize.Parcelize

object MerchantListModel {
    data class Result(
            val message: String,
            val code: Int,
            val data: Data)

    data class Data(
            val merchantGroupList: List<MerchantGroupList>,
            val merchantList: List<MerchantList>
    )

    @Parcelize
    data class MerchantGroupList(
            val merchantGroupId: String,
            val merchantGroupName: String,
            val imageUrl: String,
            val shortDescription: String,
            val description: String,
            val status: String) : Parcelable

    /**
     * Only shortDescription, startAt and endAt are nullable; every other field must hold a value.
     */
    @Parcelize
    data class MerchantList(
            val merchantId: String,
            val merchantName: String,
            val promoTypeId: String,
            val promoName: String,
            val minimumPurchase: Int,
            val prizeAmount: Int,
            val prizeName: String,
            val promoMessage: String,
            val category: String,
            val imageUrl: String,
            val shortDescription: String?,
            val description: String,
            val startAt: String?,
            val endAt: String?,
            val status: String,
            val totalQuota: Int) : Parcelable

    /**
     * search defaults to an empty string when only outletId is given.
     */
    data class Body(
            val outletId: String,
            val search: String = ""
    )

    /**
     * data is nullable, so an error may carry no per-field details at all.
     */
    data class Error(
            override val name: String,
            override val message: String,
            override val data: ListError?): IError

    data class ListError(
            val phoneNumber: List<String>,
            val password: List<String>,
            val deviceIdentifier: List<String>,
            val userId: List<String>
    )
}
