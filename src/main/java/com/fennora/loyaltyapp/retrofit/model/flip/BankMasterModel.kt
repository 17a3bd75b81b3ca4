package com.fennora.loyaltyapp.retrofit.model.flip

import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import kotlinx.parcelize.Parcelize

object BankMasterModel {
    data class Body(
        val search: String?,
        val itemCompanyId: String?,
        val itemCategoryId: String?,
        val itemUnitId: String?
    )

    data class Result(
        val Name: String,
        val Code: Int,
        val Status: Int,
        val Data: List<Data>,
        val Meta: Meta
    )

    /**
     * data is nullable, so an error may arrive without per-field messages.
     */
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

    @Parcelize
    data class Image(
        val id: String,
        val url: String
    ) : Parcelable

    @Parcelize
    data class Data(
        val Id: String,
        val Type: String,
        val Code: String,
        val Name: String,
        val MediaUrl: String?,
        val MediaThumbnail: String?
    ) : Parcelable

    data class Meta(
        val Page: Page
    )

    data class Page(
        val Current: Int,
        val Total: Int
    )

}
