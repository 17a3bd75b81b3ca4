/*
 * Holds the data shapes for a reward-history request and its responses. Body carries search text,
 * a date range and a sort code. Result wraps a list of Data entries with paging Meta. Error
 * carries a name, a message and field-keyed lists through ListError. Each Data nests a Reward, an
 * optional Outlet and optional VoucherInformation. All four are Parcelable, so an entry can travel
 * in an Android Bundle or Intent; the other types are not.
 */
package com.fennora.loyaltyapp.retrofit.model.reward

import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import kotlinx.parcelize.Parcelize

object HistoryModel {

    /**
     * Every field has a default, so Body() gives empty search and date strings with sortCreated 3.
     */
    data class Body(
        val search : String = "",
        val beginDate : String = "",
        val endDate : String = "",
        val sortCreated : Int = 3
    )

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>,
        val meta: Meta
    )

    /**
     * redeemedPoint, redeemedCode, voucherInformation, outlet and both timestamps are nullable, so
     * readers must null-check them. reward and rewardImageSources are always present.
     */
    @Parcelize
    data class Data(
        val id: String,
        val rewardId: String,
        val outletId: String?,
        val latitude: Double,
        val longitude: Double,
        val outletPoint: Int,
        val redeemedPoint: Int?,
        val redeemedQuota: Int,
        val redeemedCode: String?,
        val voucherInformation: VoucherInformation?,
        val status: String,
        val createdAt: String?,
        val updatedAt: String?,
        val reward: Reward,
        val rewardImageSources: List<String>,
        val outlet: Outlet?
    ) : Parcelable

    data class Meta(
        val page: Page
    )

    data class Page(
        val current: Int,
        val total: Int
    )

    /**
     * latitude is the only non-null field here, even longitude is nullable.
     */
    @Parcelize
    data class Outlet(
        val id: String?,
        val territoryId : String?,
        val name: String?,
        val contactPerson : String?,
        val address: String?,
        val latitude: Double,
        val longitude: Double?,
        val status: String?,
        val createdAt: String?,
        val updatedAt: String?,
        val outletCategoryId: String?,
        val outletSizeId: String?,
        val code : String?,
        val city : String?,
        val province : String?,
        val typeStoreName : String?
    ) : Parcelable

    @Parcelize
    data class Reward(
        val id: String,
        val rewardCategoryId: String,
        val type: String,
        val method: String,
        val name: String?,
        val shortDescription: String,
        val description: String?,
        val startPeriod: String,
        val endPeriod: String,
        val quota: Int?,
        val claimedQuota: Int,
        val quotaEachRedeem: Int?,
        val pointRequired: Int,
        val status: String,
        val createdAt: String,
        val updatedAt: String
    ) : Parcelable

    /**
     * Implements IError by overriding its three properties; data may be null when no field
     * messages are given.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError


    @Parcelize
    data class VoucherInformation(
        val amount: String?,
        val expiredAt: String?,
        val expiredAtString: String?
    ) : Parcelable

    /**
     * Each property is a non-null list of messages for one input field.
     */
    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )
}
