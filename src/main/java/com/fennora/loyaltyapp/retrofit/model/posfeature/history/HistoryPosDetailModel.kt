/*
 * Models the point-of-sale purchase history detail response: a Result wraps one Data record, and
 * Error with ListError give the error response shape. Data, PurchaseProducts and
 * TransactionStatuses implement Parcelable by hand, so a Data can be passed between Android
 * components. Data writes its scalar fields first, then each nested list as a count followed by
 * each element's own writeToParcel output, and its CREATOR reads everything back in exactly that
 * order. Every read must mirror its write field by field, because a reordered or missing value
 * shifts every value read after it.
 */
package com.fennora.loyaltyapp.retrofit.model.posfeature.history

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.Pos.HistoryPurchaseStatus

object HistoryPosDetailModel {
    data class Result(val name: String, val code: Int, val status: Int, val data: Data)

    @SuppressLint("ParcelCreator")
    data class Data(
        val id: String,
        val type: String,
        val code: String,
        val currentProgress: HistoryPurchaseStatus,
        val subtotal: Double,
        val claimedDiscount: Double,
        val specialDiscount: Double,
        val grandTotal: Double,
        val createdAt: String,
        val purchaseProducts: MutableList<PurchaseProducts>,
        val transactionStatuses: MutableList<TransactionStatuses>
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(type)
            dest.writeString(code)
            // The enum is stored by its constant name; reading a name that no constant has makes
            // valueOf throw IllegalArgumentException.
            dest.writeString(currentProgress.name)
            dest.writeDouble(subtotal)
            dest.writeDouble(claimedDiscount)
            dest.writeDouble(specialDiscount)
            dest.writeDouble(grandTotal)
            dest.writeString(createdAt)
            // The count goes before the elements so the reader knows how many element records
            // follow. Elements are written inline with no class marker, so the reader must call
            // the matching CREATOR directly.
            dest.writeInt(purchaseProducts.size)
            purchaseProducts.forEach { it1 ->
                it1.writeToParcel(dest, flags)
            }
            dest.writeInt(transactionStatuses.size)
            transactionStatuses.forEach { it1 ->
                it1.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                val id = parcel.readString()
                val type = parcel.readString()
                val code = parcel.readString()
                // If the parcel holds a null string here, currentProgress stays null and the !! in
                // the constructor call below throws NullPointerException.
                val currentProgress = parcel.readString()?.let { HistoryPurchaseStatus.valueOf(it) }
                val subtotal = parcel.readDouble()
                val claimedDiscount = parcel.readDouble()
                val specialDiscount = parcel.readDouble()
                val grandTotal = parcel.readDouble()
                val createdAt = parcel.readString()
                val purchaseProducts = mutableListOf<PurchaseProducts>().apply {
                    // The count is read first and then that many element records are consumed. A
                    // count of 0 gives an empty list. For example, a count of 2 reads two
                    // PurchaseProducts records before the transaction-status count is read.
                    repeat(parcel.readInt()) {
                        this.add(PurchaseProducts.CREATOR.createFromParcel(parcel))
                    }
                }
                val trasactionStatuses = mutableListOf<TransactionStatuses>().apply {
                    repeat(parcel.readInt()) {
                        this.add(TransactionStatuses.CREATOR.createFromParcel(parcel))
                    }
                }
                // Each !! turns a null string from the parcel into a NullPointerException, so id,
                // type, code, currentProgress and createdAt must all have been written non-null.
                return Data(
                    id!!,
                    type!!,
                    code!!,
                    currentProgress!!,
                    subtotal,
                    claimedDiscount,
                    specialDiscount,
                    grandTotal,
                    createdAt!!,
                    purchaseProducts,
                    trasactionStatuses
                )
            }

            /**
             * newArray returns a null-filled array of the requested size, as Parcelable.Creator
             * requires.
             */
            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }

    @SuppressLint("ParcelCreator")
    data class PurchaseProducts(
        val id: String,
        val productId: String,
        val productName: String,
        val isPertaminaProduct: Boolean,
        val quantity: Int,
        val price: Double,
        val subtotal: Double,
        val discountMethod: String?,
        val discountValue: Double,
        val discountEach: Double,
        val claimedDiscount: Double,
        val claimedPromo: Double,
        val total: Double
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(productId)
            dest.writeString(productName)
            // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
            dest.writeInt(if (isPertaminaProduct) 1 else 0)
            dest.writeInt(quantity)
            dest.writeDouble(price)
            dest.writeDouble(subtotal)
            // discountMethod is the only nullable string here: writeString accepts null and
            // readString returns it, so a null value round-trips without the !! checks that guard
            // the other strings.
            dest.writeString(discountMethod)
            dest.writeDouble(discountValue)
            dest.writeDouble(discountEach)
            dest.writeDouble(claimedDiscount)
            dest.writeDouble(claimedPromo)
            dest.writeDouble(total)
        }

        companion object CREATOR : Parcelable.Creator<PurchaseProducts> {
            override fun createFromParcel(parcel: Parcel): PurchaseProducts {
                // Kotlin evaluates arguments left to right, so this positional list reads the
                // fields in constructor order. That order must match the write order above: three
                // strings, the flag, quantity, two doubles, discountMethod, then five doubles.
                return PurchaseProducts(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<PurchaseProducts?> = arrayOfNulls(size)
        }
    }

    /**
     * Error and ListError do not implement Parcelable, so they cannot be written to a Parcel as
     * they are.
     */
    data class Error(val name: String, val message: String, val data: ListError)

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

    @SuppressLint("ParcelCreator")
    data class TransactionStatuses(
        val date: String,
        val status: String

    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * date is written before status, and createFromParcel reads them in the same order,
         * requiring both to be non-null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(date)
            dest.writeString(status)
        }

        companion object CREATOR : Parcelable.Creator<TransactionStatuses> {
            override fun createFromParcel(parcel: Parcel): TransactionStatuses {
                return TransactionStatuses(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TransactionStatuses?> = arrayOfNulls(size)
        }
    }
}
