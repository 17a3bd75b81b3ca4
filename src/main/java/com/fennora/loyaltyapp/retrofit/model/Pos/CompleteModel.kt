/*
 * Defines the shapes of a purchase-completion response: Result wraps the purchase payload in Data,
 * and Error implements IError with per-field phone number messages.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import android.os.Parcelable

import com.fennora.loyaltyapp.retrofit.model.IError

import kotlinx.parcelize.Parcelize

object CompleteModel {
    data class Result(
        val name: String,
        val message: String,
        val code: Int,
        val status: Int,
        val data: Data,
    )

    /**
     * Parcelable so it can be passed in a Bundle; the fields besides purchaseId are nullable and
     * may be absent.
     */
    @Parcelize
    data class Data(
        val purchaseId: String,
        val purchaseProcedure: String?,
        val purchaseNote: String?,
        val claimMessages: List<String>?,
        val claimedPoint: Int?,
    ) : Parcelable

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError,
    ) : IError

    data class ListError(
        val phoneNumber: List<String>
    )
}
