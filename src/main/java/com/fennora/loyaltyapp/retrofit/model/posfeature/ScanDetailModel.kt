/*
 * Groups the request body, success result, parcelable scan data and error shapes for a scan call
 * under one object. Data is parcelled by hand: writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order, and each nullable Int or list is preceded by a 0/1 presence
 * flag. Each scanned code writes itself and is read back through parcelableCreator for
 * CartItemModel.Codes.
 */
package com.fennora.loyaltyapp.retrofit.model.posfeature

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError
import kotlinx.parcelize.parcelableCreator

object ScanDetailModel {
    data class Body(
        val cartDetailId: String?,
        val identifier: String?,
        val volume: Double?,
        val latitude: Double?,
        val longitude: Double?,
    )

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: Data
    )

    data class Data(
        val cartDetailId: String?,
        val productId: String?,
        val productName: String?,
        val requested: Int?,
        val scanned: Int?,
        var scannedCodes: List<CartItemModel.Codes>? = ArrayList()
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cartDetailId)
            parcel.writeString(productId)
            parcel.writeString(productName)
            // Presence flag: requested = 5 writes 1 then 5, while null writes only 0, so the
            // reader reads a second Int only after seeing a non-zero flag.
            if (requested == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(requested)
            }

            if (scanned == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(scanned)
            }

            // local copy so the mutable property can be smart-cast
            val scannedCodes = scannedCodes
            if (scannedCodes == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size goes before the items so the reader's repeat knows how many to read; an
                // empty list writes 1 then 0 and comes back as an empty list, not null.
                parcel.writeInt(scannedCodes.size)
                scannedCodes.forEach { codes ->
                    codes.writeToParcel(parcel, flags)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Kotlin evaluates these arguments left to right, matching the write order, so
                // reordering the constructor parameters would misalign every later read.
                return Data(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else arrayListOf<CartItemModel.Codes>().apply {
                        // Each Codes entry consumes its own bytes from the shared parcel, so it
                        // must read exactly what its writeToParcel wrote.
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<CartItemModel.Codes>().createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Error details arrive as a ListError, typed through IError's data property.
     */
    data class Error(
        override val name: String, override val message:
        String, override val data: ListError?,
    ): IError

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>,
    )
}
