/*
 * Holds the data shapes for power cash history: Body carries status, day-counter and sort values;
 * Result wraps a list of Data with paging in Meta.Page; Error supplies the IError fields with
 * per-field string lists. Data is Parcelable so an entry can travel in an Android Bundle, and
 * turns its amounts into display text and a flow label.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.IError
import com.fennora.loyaltyapp.ui.profilemodule.powercashhistory.PowerCashHistoryStatus
import com.fennora.loyaltyapp.utils.thousandFormat
import kotlinx.parcelize.Parcelize

object PowerModel {
    data class Body(
            val status: String?,
            val counterDays: Int = 0,
            var sortCreated: Int?
    )

    data class Result(
            val name: String,
            val code: Int,
            val status: Int,
            val data: List<Data>,
            val meta: Meta
    )

    data class Error(
            override val name: String,
            override val message: String,
            override val data: ListError?
    ) : IError

    /**
     * Holds one list of strings for each of Body's status and counterDays fields.
     */
    data class ListError(val status: List<String>, val counterDays: List<String>)

    data class Meta(
            val page: Page
    )

    data class Page(
            val current: Int,
            val total: Int
    )

    @Parcelize
    data class Data(
            val id: String,
            val purchase: Purchase?,
            val debit: Int,
            val credit: Int,
            val status: PowerCashHistoryStatus,
            val createdAt: String,
            val updatedAt: String
    ) : Parcelable {
        // Points are the Rupiah amount divided by 50
        fun getCreditDebitAmount(context: Context): String {
            val poin = context.getString(R.string.poin)
            // A positive credit wins; otherwise debit is shown, even when both are zero. Integer
            // division truncates: credit 2520 gives 50 poin, with the full 2520 in the Rupiah
            // part.
            val amountPower = if (credit > 0) {
                "${(credit / 50).toString().thousandFormat()} $poin (Rp. ${credit.toString().thousandFormat()})"
            } else {
                "${(debit / 50).toString().thousandFormat()} $poin (Rp. ${debit.toString().thousandFormat()})"
            }
            return amountPower
        }

        @StringRes
        fun getFlow(): Int {
            // Uses the same credit-first test as getCreditDebitAmount, so the label matches the
            // amount shown.
            return when {
                credit > 0 -> R.string.power_keluar
                else -> R.string.power_masuk
            }
        }
    }

    @Parcelize
    data class Purchase(
            val id: String,
            val code: String
    ) : Parcelable
}
