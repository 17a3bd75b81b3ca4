/*
 * Groups the data classes for a monitoring program check call: Result holds the reply, whose data
 * may be null, while Error implements IError with an optional ListError and Error2 holds only a
 * name and message.
 */
package com.fennora.loyaltyapp.retrofit.model

object MonitoringProgramCheckModel {


    data class Result(
        val name: String,
        val message: String,
        val code: Int,
        val status: Int,
        val requestTime: String,
        val data: String?
    )

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    data class ListError(
        val param1: List<String>,
        val param2: List<String>,
        val param3: List<String>
    )

    data class Error2(
        val name: String,
        val message: String
    )

}
