/*
 * Groups plain value holders for profile editing: Body holds the editable fields, Data mirrors a
 * full profile record, and Result, Error, ErrorAr and ListError hold status and error details,
 * with no logic of their own.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

object ProfileEditModel {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int
    )

    data class Data(
        val id: String,
        val outletId: String,
        val identityCardNumber: String,
        val type: String,
        val name: String,
        val email: String,
        val phoneNumber: String,
        val birthDate: String,
        val verified: Int,
        val status: String,
        val createdAt: String,
        val updatedAt: String,
        val requestOwnerStatus: String,
        val bankId: String,
        val bankName: Int,
        val bankCode: String,
        val bankAccountNumber: String,
        val bankAccountName: String,
        val profileImage: String
    )

    /**
     * Only bankId and bankAccountNumber may be null; the other five fields must always be given.
     */
    data class Body(
        val identityCardNumber: String,
        val name: String,
        val birthDate: String,
        val password: String,
        val email: String,
        val bankId: String?,
        val bankAccountNumber: String?
    )

    /**
     * data is nullable, so field-level details may be absent.
     */
    data class Error(
        val name: String,
        val message: String,
        val data: ListError?

    )

    /**
     * Same as Error without the per-field data.
     */
    data class ErrorAr(
        val name: String,
        val message: String
    )

    /**
     * Each field holds a list, so one field can carry several messages.
     */
    data class ListError(
        val identityCardNumber: List<String>,
        val name: List<String>,
        val birthDate: List<String>,
        val password: List<String>,
    )
}
