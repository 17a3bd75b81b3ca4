/*
 * Groups the request and response shapes for product items. Result and SingleResult wrap a list or
 * a single Data with name, code and status fields. Error and ListError carry lists of messages for
 * each field. Search, BodyUploadImage, BodyPertamina, BodyOutlet and Update hold outgoing values.
 * Data and its nested types are Parcelable, so a product with its category, type, assignments,
 * codes and review can be passed whole between Android components. Several classes, Data above
 * all, declare var fields that callers can change in place.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object ItemModelNew {

    /**
     * The meta field uses the Meta from order.ItemModel, not the Meta declared in this object, so
     * paging for this list follows that class's shape.
     */
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>,
        val meta: com.fennora.loyaltyapp.retrofit.model.order.ItemModel.Meta
    )

    data class SingleResult(
        val name: String,
        val code: Int,
        val status: Int,
        val message: String?,
        val data: Data,
    )

    /**
     * This type is separate from BookingModelNew.ActiveReview, which is the type Data.activeReview
     * actually uses.
     */
    @Parcelize
    data class ActiveReview(
        val rating: Float?,
        val review: String?
    ): Parcelable

    /**
     * Result does not reference this Meta or Page; they nest the current and total page numbers.
     */
    data class Meta(
        val page: Page
    )

    data class Page(
        val current: Int,
        val total: Int
    )

    @Parcelize
    data class Data(
        var id: String,
        val imageUrl: String?,
        val productCategory: ProductCategory?,
        val productType: ProductType?,
        val productAssignments : List<ProductAssignments>,
        val code: String?,
        val name: String,
        val description: String?,
        val price: Int,
        val purchasePrice: Int?,
        var total: Int,
        val discountMethod: String?,
        var discount: Double?,
        var discountValue: Double?,
        var discountEach: Double?,
        var discountString: String?,
        var maxPurchase: Int?,
        var currentStock: Int? = 0,
        val status: String?,
        val statusString: String?,
        var quantity: Int = 0,
        var activeReview: BookingModelNew.ActiveReview?,
        var codes: List<Codes>? = arrayListOf(),
        var isOutletItem: Boolean?
    ) : Parcelable

    @Parcelize
    data class Codes(
        val id: String?,
        val purchaseProductId: String?,
        val identifier: String?,
        val volume: Double?,
        val latitude: Double?,
        val longitude: Double?,
        val status: String?,
        val claimedPoint: Int?,
        val claimStatus: String?,
        val validationStatus: String?
    ) : Parcelable

    @Parcelize
    data class ProductAssignments(
        var id: String,
        var category: String?,
        var categoryString: String?,
        var status: String?,
        var statusString: String?
    ) : Parcelable

    @Parcelize
    data class ProductCategory(
        var id: String,
        var name: String?
    ) : Parcelable

    @Parcelize
    data class ProductType(
        var id: String,
        var name: String?
    ) : Parcelable

    @Parcelize
    data class File(
        var id: String,
        var alias: String?
    ): Parcelable

    /**
     * productCategoryId and status have defaults but stay nullable, search is non-null, and
     * assignedCategory has no default, so callers must always pass it.
     */
    data class Search(
        var productCategoryId: String? = "",
        val search: String = "",
        var assignedCategory: String?,
        var status: String? = ""
    )

    /**
     * Each ListError field is a list, so one field can report several messages; ErrorAr carries
     * only a name and message.
     */
    data class Error(
        val name: String,
        val message: String,
        val data: ListError
    )

    data class ListError(
        val name: List<String>,
        val price: List<String>,
        val discount: List<String>,
        val category: List<String>,
        val imageUrl: List<String>,
        val quantity: List<String>
    )

    data class ErrorAr(
        val name: String,
        val message: String
    )

    data class BodyUploadImage(
        val module: String?,
        val type: String?,
        val imageBase64: String?
    )

    /**
     * Unlike BodyOutlet, this body has no name, code or productCategoryId and takes
     * pertaminaProductId instead. Its price, currentStock and purchasePrice are nullable here but
     * required in BodyOutlet.
     */
    data class BodyPertamina(
        val photo: String,
        val pertaminaProductId: String?,
        val productTypeId: String?,
        val discountMethod: String?,
        val price: Int?,
        val discount: Double?,
        val currentStock: Int?,
        val description: String,
        val purchasePrice: Int?,
        val serviceCategories: ArrayList<String>
    )

    data class BodyOutlet(
        val photo: String,
        val productTypeId: String,
        val productCategoryId: String,
        val name: String,
        val code: String?,
        val barcode: String?,
        val discountMethod: String?,
        val price: Int,
        val discount: Double?,
        val maxPurchase: Int,
        val currentStock: Int,
        val description: String,
        val purchasePrice: Int,
        val serviceCategories: ArrayList<String>
    )

    /**
     * The target product is named by productId, and productAssignments is sent as a list of
     * strings rather than ProductAssignments objects.
     */
    data class Update(
        val fileId: String?,
        val productId: String,
        val productCategoryId: String,
        val productTypeId: String,
        val productAssignments: ArrayList<String>,
        val code: String?,
        val name: String,
        val description: String,
        val price: Int,
        val purchasePrice: Int,
        val discountMethod: String?,
        val discount: Double?,
        val maxPurchase: Int
    )

}
