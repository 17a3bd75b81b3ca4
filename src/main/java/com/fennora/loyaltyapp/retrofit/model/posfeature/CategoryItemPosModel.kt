/*
 * Holds the data classes for a category list exchange: Result wraps a list of Data entries with a
 * name, code and status, Body carries one name, and Error fulfils the IError contract.
 */
package com.fennora.loyaltyapp.retrofit.model.posfeature

import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import com.fennora.loyaltyapp.retrofit.model.profile.BankFormDeleteModel
import kotlinx.parcelize.Parcelize

object CategoryItemPosModel {

    /**
     * Parcelize generates the Parcelable code from the constructor properties, so Data can travel
     * in Android Bundles.
     */
    @Parcelize
    data class Data(
        val id: String,
        val name: String,
        val description: String?,
        val isPertaminaCategory: Boolean?
    ) : Parcelable

    data class Error(
        override val name: String,
        override val message: String,
        override val data: BankFormDeleteModel.ListError?
    ) : IError

    data class ErrorAr(
        val name: String,
        val message: String
    )

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>
    )

    data class Body(
        val name: String
    )

}
