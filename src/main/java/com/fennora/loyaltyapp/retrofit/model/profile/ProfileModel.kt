/*
 * Groups the data classes for a profile: Result wraps a Data record with name, code and status,
 * Body carries the three editable fields, and Error, which implements IError, pairs a message with
 * per-field messages in ListError.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

import com.fennora.loyaltyapp.retrofit.model.IError

object ProfileModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: Data
    )
    /**
     * Only id, outletId and outletName are non-null, so callers must null-check every other field;
     * verified is an Int?, not a Boolean.
     */
    data class Data(
        val id: String,
        val outletId: String,
        val outletName: String,
        val identityCardNumber: String?,
        val type: String?,
        val hasPin: Boolean?,
        val name: String?,
        val email: String?,
        val phoneNumber: String?,
        val birthDate: String?,
        val verified: Int?,
        val status: String?,
        val createdAt: String?,
        val updatedAt: String?,
        val requestOwnerStatus: String?,
        val outletMemberType: String?,
        val bankId: String?,
        val bankName: String?,
        val bankCode: String?,
        val bankAccountNumber: String?,
        val bankAccountName: String?,
        val upgradeStatus: String?,
        val upgradeStatusString: String?,
        val profileImage: String?
    )

    data class Body(
        val name: String,
        val phoneNumber: String,
        val email: String
    )

    data class ErrorAr(
        val name: String,
        val message: String
    )

    /**
     * The data field is nullable, so an error can arrive without the per-field breakdown.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ): IError

    /**
     * Holds one list of messages for each field of Body: name, phoneNumber and email.
     */
    data class ListError(
        val name: List<String>,
        val phoneNumber: List<String>,
        val email: List<String>
    )
}
