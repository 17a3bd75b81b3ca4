/*
 * Builds a fixed list of payment methods, each pairing a constant id with a name taken from the
 * app's string resources. Data.toString returns only the name, so any view that renders items
 * through toString shows the localized label, while the id stays available.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import android.content.Context

import com.fennora.loyaltyapp.R

object MethodPaymentModel {

    class Data(
        val id: String,
        val name: String
    ){
        override fun toString(): String {
            return name
        }
    }

    /**
     * Builds a new list on each call, in the order cash, debit card, credit card, e-wallet.
     */
    fun generateMethodPaymentList(context: Context): List<Data>{
        val data = mutableListOf<Data>()
        val cash = context.getString(R.string.cash)
        data.add(Data("cash", cash))
        val debitCard = context.getString(R.string.debit_card)
        data.add(Data("debitCard", debitCard))
        val creditCard = context.getString(R.string.credit_card)
        data.add(Data("creditCard", creditCard))
        val ewallet = context.getString(R.string.e_wallet)
        data.add(Data("eWallet", ewallet))
        return data
    }
}
