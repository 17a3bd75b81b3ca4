/*
 * Groups BankListModel.Data entries under an id and title.
 */
package com.fennora.loyaltyapp.retrofit.model.flip

object BankModel {
    data class Data(
        val id: String,
        val title: String,
        val subItemBank: List<BankListModel.Data>
    )
}
