package com.fennora.loyaltyapp.retrofit.model.finance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object VendorModel {
    data class Result(val data: List<Data>)

    @Parcelize
    data class Data(val id: String) : Parcelable

    /**
     * The chosen loan configuration: id goes to the register body as vendorId and tenor as Tenor.
     */
    @Parcelize
    data class Config(
        val id: String,
        val tenor: Int
    ) : Parcelable
}
