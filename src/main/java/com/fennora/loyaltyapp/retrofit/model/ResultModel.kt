package com.fennora.loyaltyapp.retrofit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object ResultModel {
    /**
     * Passed to ResultStatusActivity as the "data" extra; status true shows the success icon.
     */
    @Parcelize
    data class Data(
        val status: Boolean,
        val title: String,
        val message: String
    ) : Parcelable
}
