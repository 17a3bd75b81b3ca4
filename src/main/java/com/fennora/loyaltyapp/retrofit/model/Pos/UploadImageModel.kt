/*
 * Shapes the JSON for an image upload call: BodyUploadImage sends the image as a base64 string
 * with module and type, Result wraps the returned Data, and Error carries lists of messages keyed
 * by field name.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import kotlinx.parcelize.Parcelize

object UploadImageModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: UploadImageModel.Data
    )

    @Parcelize
    data class Data(
        var id: String,
        val url: String?,
        val thumbnailUrl: String?
    ) : Parcelable

    data class BodyUploadImage(
        val module: String?,
        val type: String?,
        val base64: String?
    )

    data class Error(
        override val name: String,
        override val message: String,
        override val data: UploadImageModel.ListError?
    ) : IError

    data class ListError(
        val name: MutableList<String>,
        val price: MutableList<String>,
        val description: MutableList<String>,
        val discount: MutableList<String>,
        val categoryId: MutableList<String>,
        val barCode: MutableList<String>
    )
}
