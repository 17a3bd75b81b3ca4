/*
 * Holds the request and response shapes for item lookups in a point-of-sale feature. A Body
 * carries optional search filters, and a Result wraps a list of Data items together with paging
 * info in Meta. Error implements IError, with per-field message lists in ListError. Data and Image
 * are hand-written Parcelables, so each Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. Each nullable number is preceded by an int flag: 0 means null and 1
 * means a value follows.
 */
package com.fennora.loyaltyapp.retrofit.model.posfeature

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError

object ItemPosModel {
    /**
     * Response envelope for one page of items; meta.page.current and meta.page.total describe
     * where this page sits in the listing.
     */
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>,
        val meta: Meta
    )

    data class Meta(
        val page: Page
    )

    data class Page(
        val current: Int,
        val total: Int
    )

    /**
     * Every filter is nullable, so a request may send any combination of search text, company,
     * category and unit ids.
     */
    data class Body(
        val search: String?,
        val itemCompanyId: String?,
        val itemCategoryId: String?,
        val itemUnitId: String?
    )


    /**
     * currentStock is the only var field, so stock can be changed on an existing instance while
     * every other field stays fixed.
     */
    data class Data(
        val id: String?,
        val productTypeId: String?,
        val productCategoryId: String?,
        val code: String?,
        val name: String?,
        val purchasePrice: Double?,
        val price: Double?,
        val afterPrice: Double?,
        val discountMethod: String?,
        val discount: Double?,
        var currentStock: Int?,
        val maxPurchase: Int?,
        val imageUrl: String?,
        val status: String?
    ) : Parcelable {
        /**
         * Mirrors writeToParcel field for field. For example, a null price was written as just 0,
         * so the reader sees 0 and returns null without consuming a double. A present price was
         * written as 1 and then the double.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(productTypeId)
            parcel.writeString(productCategoryId)
            parcel.writeString(code)
            parcel.writeString(name)
            // The flag is written before the value, so the reader knows whether a double follows.
            if (purchasePrice == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(purchasePrice)
            }
            if (price == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(price)
            }
            if (afterPrice == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(afterPrice)
            }
            parcel.writeString(discountMethod)
            if (discount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(discount)
            }
            if (currentStock == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The !! is needed because currentStock is a mutable property, so Kotlin cannot
                // smart-cast it after the null check.
                parcel.writeInt(currentStock!!)
            }
            if (maxPurchase == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(maxPurchase!!)
            }
            parcel.writeString(imageUrl)
            parcel.writeString(status)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android locates a Parcelable's creator through a static field named CREATOR, which this
         * named companion object provides.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

    }


    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    /**
     * Each list holds the messages reported for one input field.
     */
    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

    data class Image(
        val id: String,
        val url: String
    ) : Parcelable {
        /**
         * Both reads use !!, so a null string in the parcel throws. writeToParcel only writes the
         * non-null id and url, so a round trip gives back both strings.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(parcel)
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class ResultUploadImage(
        val name: String,
        val message: String,
        val code: Int,
        val status: Int,
    )
}
