/*
 * Plain data shapes for one list reply: Result wraps a list of Data items, and Error pairs a
 * message with ListError, which holds a list of messages per field.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object CategoryBankModel {

    /*
  RESPONSE
  */
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>
    )

    @Parcelize
    data class Data(
        val id: String,
        val code: String,
        val name: String?
    ) : Parcelable

    data class Error(
        val name: String,
        val message: String,
        val data: ListError
    )

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )

}
