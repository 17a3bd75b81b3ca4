/*
 * Holds the request and reply shapes for sign-up: Body carries the entered fields, Result wraps
 * Data for a successful reply, and Error reports messages grouped per field.
 */
package com.fennora.loyaltyapp.retrofit.model.auth

import com.fennora.loyaltyapp.retrofit.model.IError

object RegisterModel {

    /**
     * data may be null; when present, ListError gives a list of messages for each Body field,
     * under the same property names.
     */
    data class Error(
        override val name : String,
        override val message : String,
        override val data: ListError?
    ): IError

    data class ErrorAr(
        val name : String,
        val message : String,
    )

    /**
     * password and confirmPassword stay separate strings, and birthDate is a plain string, since
     * nothing here compares or parses them.
     */
    data class Body(
        val outletCode: String,
        val identityCardNumber: String,
        val phoneNumber: String,
        val name: String,
        val email: String,
        val birthDate: String,
        val password: String,
        val confirmPassword: String,
    )

    data class ListError(
        val outletCode: List<String>,
        val identityCardNumber: List<String>,
        val phoneNumber: List<String>,
        val name: List<String>,
        val email: List<String>,
        val birthDate: List<String>,
        val password: List<String>,
        val confirmPassword: List<String>,
    )

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: Data,
    )

    data class Data(
        val name: String,
        val phoneNumber: String,
        val email: String,
        val status: String,
        val verified: String,
        val device: Device,
        val roles: List<String> ,
    )

    /**
     * accessToken is the only value kept from the device.
     */
    data class Device(
        val accessToken: String,
    )

    /**
     * Profile has the same fields as Data except roles.
     */
    data class Profile(
        val name: String,
        val phoneNumber: String,
        val email: String,
        val status: String,
        val verified: String,
        val device: Device,
    )
}
