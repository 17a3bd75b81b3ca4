/*
 * Data shapes for a password change: Body is the request, Result carries only name, code and
 * status, and Error implements IError with per-field messages in ListError.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

import com.fennora.loyaltyapp.retrofit.model.IError

object ChangePasswordModel {
/*
REQUEST BODY
*/
data class Body(
    val oldPassword: String,
    val newPassword: String,
    val confirmPassword: String
)

/*
RESPONSE
*/

data class Result(
    val name: String,
    val code:Int,
    val status:Int
)

data class Data(
    val name: String,
    val mobileNumber: String,
    val email: String,
    val status: String,
    val verified: String
)

data class ErrorAr(
    val name: String,
    val message: String
)

/**
 * data is nullable, so an error reply without field messages still fits IError.
 */
data class Error(
    override val name: String,
    override val message: String,
    override val data: ListError?
) : IError

data class ListError(
    val oldPassword: List<String>,
    val newPassword: List<String>,
    val confirmPassword: List<String>

)

}
