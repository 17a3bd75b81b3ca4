/*
 * Describes the payloads of a loan inquiry: Body pairs a RequestHeader with RequestData, and
 * Result carries a response code and message plus a list of Loans, each holding one InvoiceInfo.
 * Loans, InvoiceInfo, Data and PertaminaItems implement Parcelable by hand. Each writeToParcel
 * writes fields in a fixed order and the matching CREATOR reads them back in exactly that order,
 * so a field added, removed or reordered on one side must change the other too. Error fits the
 * shared IError shape, with per-field message lists in ListError.
 */
package com.fennora.loyaltyapp.retrofit.model.ktp

import android.os.Parcel
import android.os.Parcelable

import com.fennora.loyaltyapp.retrofit.model.IError

/**
 * Serves only as a namespace that keeps these related models together under one name.
 */
object LoadInquiriModel {

    data class Body(
        val requestHeader: RequestHeader,
        val requestData: RequestData
    )

    data class RequestHeader(
        val referenceNo: String,
        val siteCode: String
    )

    data class RequestData(
        val communityCode: String,
        val memberCode: String,
        val invoiceNo: String
    )

    data class Result(
        val responseCode: String,
        val responseMsg: String,
        val orgReferenceNo: String,
        val loans: List<Loans>
    )


    /**
     * Every amount here is an Int except loanIntOutAmt, which is a Double, so its parcel slot must
     * use writeDouble and readDouble, not the int calls.
     */
    data class Loans(
        val loanId: String,
        val loanCcy: String,
        val loanAmt: Int,
        val loanOutAmt: Int,
        val loanDisburseAmt: Int,
        val loanPaidAmt: Int,
        val loanIntRate: Int,
        val loanIntCcy: String,
        val loanIntOutAmt: Double,
        val loanIntPaidAmt: Int,
        val loanTxnDate: String,
        val loanEffectiveDate: String,
        val loanMaturityDate: String,
        val loanStatus: String,
        val invoiceInfo: InvoiceInfo
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Loans> {
                // Reads the fields in the same sequence writeToParcel writes them, then the nested
                // invoice from the same parcel. Each readString is followed by !!, so a null
                // string in the parcel throws NullPointerException here.
                override fun createFromParcel(parcel: Parcel) = Loans(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    InvoiceInfo.CREATOR.createFromParcel(parcel)
                )

                // Returns an array of the requested size filled with nulls, as Parcelable.Creator
                // requires for typed arrays.
                override fun newArray(size: Int) = arrayOfNulls<Loans>(size)
            }
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(loanId)
            parcel.writeString(loanCcy)
            parcel.writeInt(loanAmt)
            parcel.writeInt(loanOutAmt)
            parcel.writeInt(loanDisburseAmt)
            parcel.writeInt(loanPaidAmt)
            parcel.writeInt(loanIntRate)
            parcel.writeString(loanIntCcy)
            parcel.writeDouble(loanIntOutAmt)
            parcel.writeInt(loanIntPaidAmt)
            parcel.writeString(loanTxnDate)
            parcel.writeString(loanEffectiveDate)
            parcel.writeString(loanMaturityDate)
            parcel.writeString(loanStatus)
            // The invoice is written inline with no type marker or length, so the reader must call
            // InvoiceInfo.CREATOR directly at the same position.
            invoiceInfo.writeToParcel(parcel, flags)
        }

    }


    data class InvoiceInfo(
        val invoiceNo: String,
        val invoiceCcy: String,
        val invoiceAmount: Int,
        val invoiceDate: String,
        val invoiceMaturityDate: String,
        val invoiceStatus: String
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<InvoiceInfo> {
                // Mirrors writeToParcel below: the amount is read as an Int between the currency
                // and the date strings.
                override fun createFromParcel(parcel: Parcel) = InvoiceInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<InvoiceInfo>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(invoiceNo)
            parcel.writeString(invoiceCcy)
            parcel.writeInt(invoiceAmount)
            parcel.writeString(invoiceDate)
            parcel.writeString(invoiceMaturityDate)
            parcel.writeString(invoiceStatus)
        }
    }

    data class Data(
        val pertaminaItems: List<PertaminaItems>,
        val totalBeforeDiscountPertaminaItem: Int,
        val totalAfterDiscountPertaminaItem: Int,
        val totalBeforeDiscountOutletItem: Int,
        val totalAfterDiscountOutletItem: Int,
        val grandTotal: Int
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Data> {
                // A Data holding two items is read as the int 2, then two id/quantity pairs, then
                // the five totals in declaration order.
                override fun createFromParcel(parcel: Parcel): Data {
                    // Items are stored as a count followed by each item
                    val size = parcel.readInt()
                    // The count doubles as the initial capacity. A count of 0 gives an empty list
                    // and skips the loop. A negative count makes the ArrayList constructor throw
                    // IllegalArgumentException.
                    val items = ArrayList<PertaminaItems>(size)
                    for (i in 0 until size) {
                        // Items carry no length of their own, so each read has to consume exactly
                        // one id string and one quantity int to keep the totals aligned.
                        items.add(PertaminaItems.CREATOR.createFromParcel(parcel))
                    }
                    return Data(
                        items,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<Data>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The size goes first so the reader knows how many items come before the five totals.
            parcel.writeInt(pertaminaItems.size)
            for (item in pertaminaItems) {
                item.writeToParcel(parcel, flags)
            }
            // The totals follow the items, and their order here must match the five readInt calls
            // in createFromParcel.
            parcel.writeInt(totalBeforeDiscountPertaminaItem)
            parcel.writeInt(totalAfterDiscountPertaminaItem)
            parcel.writeInt(totalBeforeDiscountOutletItem)
            parcel.writeInt(totalAfterDiscountOutletItem)
            parcel.writeInt(grandTotal)
        }
    }

    data class Mechanics(
        val id: String
    )

    data class PertaminaItems(
        val id: String,
        val quantity: Int
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PertaminaItems> {
                // Reads the id string, then the quantity, matching the two writes in
                // writeToParcel.
                override fun createFromParcel(parcel: Parcel) = PertaminaItems(
                    parcel.readString()!!,
                    parcel.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<PertaminaItems>(size)
            }
        }

        override fun describeContents() = 0

        /**
         * No length prefix is written, so Data relies on this always writing exactly one string
         * and one int.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeInt(quantity)
        }

    }

    /**
     * Error
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError


    /**
     * Holds one list of messages per request field. Error.data is nullable, so callers must handle
     * a missing ListError.
     */
    data class ListError(
        val customerVehicleId: List<String>,
        val mechanics: List<String>,
        val vehicleKiloMeter: List<String>,
        val pertaminaItems: List<String>,
        val simulation: List<String>,
        val vehicleProblem: List<String>
    )

}
