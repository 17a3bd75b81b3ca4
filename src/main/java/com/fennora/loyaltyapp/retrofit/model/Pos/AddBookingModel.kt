/*
 * Groups the data classes that go out as request bodies or come back as payloads when creating a
 * booking, recording its payment, scheduling it and completing its service. Error fills the IError
 * contract and carries a ListError of per-field messages.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import com.fennora.loyaltyapp.retrofit.model.BookingModel
import com.fennora.loyaltyapp.retrofit.model.IError

object AddBookingModel {
    /**
     * Both item lists are nullable, so a request may leave either one out. Mechanics go out as
     * MechanicModelNew.Data, while Data returns them as MechanicModel.Data.
     */
    data class Body(
        val customerVehicleId: String,
        val mechanics: List<MechanicModelNew.Data>,
        val vehicleKiloMeter: Int,
        val pertaminaItems: List<ItemModel.Data>?,
        val outletItems: List<ItemModel.Data>?,
        val simulation: Boolean,
        val vehicleProblem: String,
        val scheduledDate: String
    )

    /**
     * Only paidTotal, discount and additional may be null; totalPrice is always present.
     */
    data class Data(
        val id: String,
        val code: String,
        val requestDate: String,
        val vehicleProblem: String,
        val totalPrice: Int,
        val paidTotal: Int?,
        val discount: Int?,
        val scheduledFrom: String,
        val additional: String?,
        val vehicleKiloMeter: Int,
        val orderStatus: String,
        val createdAt: String,
        val customer: BookingModel.Customer,
        val customerVehicle: BookingModel.Vehicle,
        val bookingPertaminaItems: List<ItemModel.Data>,
        val mechanics: List<MechanicModel.Data>
    )

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val message: String?
    )

    data class PaymentBody(
        val serviceId: String,
        val paidTotal: Int,
        val paymentType: String
    )

    data class SchduleBody(
        val serviceId: String,
        val accepted: Boolean,
        val scheduledDate: String,
        val isApproved: Boolean
    )

    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    /**
     * Each list holds messages for the Body field of the same name; outletItems and scheduledDate
     * have no entry here.
     */
    data class ListError(
        val customerVehicleId: List<String>,
        val mechanics: List<String>,
        val vehicleKiloMeter: List<String>,
        val pertaminaItems: List<String>,
        val simulation: List<String>,
        val vehicleProblem: List<String>
    )

    /**
     * Here additional is an Int, whereas Data reports additional as a nullable String.
     */
    data class CompleteTransactionBody(
        val serviceId: String,
        val additional: Int,
        val additionalInformation: String
    )

    data class CompleteServiceBody(
        val serviceId: String,
        val vehicleKiloMeter: Int
    )
}
