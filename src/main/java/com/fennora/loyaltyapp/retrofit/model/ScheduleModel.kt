/*
 * Groups plain data holders for schedule payloads: list and detail results wrapping Schedule
 * records, a Body and a CheckInBody for outgoing data, a CheckInResult, and error shapes whose
 * field lists mirror those bodies.
 */
package com.fennora.loyaltyapp.retrofit.model

object ScheduleModel {
    /**
     * Differs from DetailResult only in that data holds a list of schedules rather than one.
     */
    data class ListResult(
        val name: String,
        val message: String,
        val code: Int,
        val status: Int,
        val data: List<Schedule>
    )
    data class DetailResult(
        val name: String,
        val message: String,
        val code: Int,
        val status: Int,
        val data: Schedule
    )
    /**
     * Times are kept as strings, so any parsing or ordering is left to the caller.
     */
    data class Schedule(
        val id: String,
        val locationCode: String,
        val locationName: String,
        val eventName: String,
        val startTime: String,
        val endTime: String,
        val createdAt: String,
        val participants: List<Participants>
    )
    data class Participants(
        val personnelNumber: String,
        val personnelName: String,
        val createdAt: String
    )

    data class Body(
        val name: String,
        val phoneNumber: String,
        val email: String
    )

    /**
     * Unlike ErrorAr, carries per-field details in data.
     */
    data class Error(
        val name: String,
        val message: String,
        val data: ListError
    )

    data class ErrorAr(
        val name: String,
        val message: String
    )
    /**
     * Keyed like Body's fields, each holding a list of messages for that field.
     */
    data class ListError(
        val name: List<String>,
        val phoneNumber: List<String>,
        val email: List<String>
    )

    data class CheckInError(
        val name: String,
        val message: String,
        val data: CheckInListError
    )

    /**
     * Covers scheduleId and qrCode only; CheckInBody's latitude and longitude have no entry here.
     */
    data class CheckInListError(
        val scheduleId: List<String>,
        val qrCode: List<String>,
    )


    data class CheckInBody(
        val scheduleId: String,
        val qrCode: String,
        val latitude: Double,
        val longitude: Double
    )

    data class CheckInResult(
        val name: String,
        val message: String,
        val code: Int,
        val status: Int,
    )

}
