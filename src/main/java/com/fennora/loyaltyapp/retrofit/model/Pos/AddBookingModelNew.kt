/*
 * Groups the request bodies, response records and validation-error shapes for creating a booking
 * and acting on it afterwards into one object. Body and EditPurchase send product lists with a
 * simulation flag, while Data describes a booking as returned. Most follow-up bodies name their
 * target by purchaseId, but CompleteServiceBody and PaymentBody use serviceId. Error and
 * ErrorComplete both implement IError and differ only in the type of their data.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos

import com.fennora.loyaltyapp.retrofit.model.BookingModel
import com.fennora.loyaltyapp.retrofit.model.IError

/**
 * Holds no state of its own and only serves as a namespace for the nested classes.
 */
object AddBookingModelNew {

    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val message: String?
    )

    /**
     * paidTotal, discount and additional are nullable while totalPrice is not, so readers must
     * handle null for them. Items and mechanics use the ItemModel and MechanicModel types, whereas
     * Body sends the New variants.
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

    /**
     * products is the only nullable field, and no field has a default, so every other value must
     * be supplied.
     */
    data class Body(
        val simulation: Boolean,
        val customerId: String,
        val category: String,
        val mechanics: List<MechanicModelNew.Data>,
        val customerAddressId: String,
        val customerVehicleId: String,
        val vehicleProblem: String,
        val products: List<ItemModelNew.Data>?,
        val voucherId: String,
        val voucherCode: String,
        val scheduledAt: String
    )

    data class CompleteServiceBody(
        val serviceId: String,
        val vehicleKiloMeter: Int
    )

    /**
     * Spells vehicleKilometer with a lowercase m, unlike vehicleKiloMeter in CompleteServiceBody,
     * so the two bodies carry different field names.
     */
    data class CompleteTransactionBody(
        val purchaseId: String,
        val vehicleKilometer: Int,
        val additionalCost: Int,
        val additionalCostNote: String
    )

    data class Payment(
        val purchaseId: String,
        val paidAmount: Int
    )

    data class PaymentBody(
        val serviceId: String,
        val paidTotal: Int,
        val paymentType: String
    )

    data class ScheduleBody(
        val purchaseId: String,
        val isRescheduled: Boolean,
        val scheduledAt: String,
        val note: String
    )

    data class CancelBody(
        val purchaseId: String,
        val note: String
    )

    data class ScheduleDepart(
        val purchaseId: String,
        val estimatedTimeArrival: String,
        val note: String
    )

    data class progressService(
        val purchaseId: String,
        val estimatedTimeFinish: String,
        val note: String
    )

    /**
     * simulation defaults to false, so a caller that omits it builds a non-simulated edit.
     */
    data class EditPurchase(
        val simulation: Boolean = false,
        val purchaseId: String,
        val products: List<ItemModelNew.Data>?
    )

    /**
     * data is nullable, so a response without field-level errors yields null rather than an empty
     * ListError.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    /**
     * Holds one list of messages per field, named after fields of the bodies above, such as
     * purchaseId and paidAmount in Payment.
     */
    data class ListError(
        val customerVehicleId: List<String>,
        val mechanics: List<String>,
        val vehicleKiloMeter: List<String>,
        val pertaminaItems: List<String>,
        val simulation: List<String>,
        val vehicleProblem: List<String>,
        val purchaseId: List<String>,
        val paidAmount: List<String>,
        val additionalCostNote: List<String>,
        val products: List<String>
    )

    data class ErrorComplete(
        override val name: String,
        override val message: String,
        override val data: ListErrorComplete?
    ) : IError

    /**
     * Declares the same fields, names and types as ListError.
     */
    data class ListErrorComplete(
        val customerVehicleId: List<String>,
        val mechanics: List<String>,
        val vehicleKiloMeter: List<String>,
        val pertaminaItems: List<String>,
        val simulation: List<String>,
        val vehicleProblem: List<String>,
        val purchaseId: List<String>,
        val paidAmount: List<String>,
        val additionalCostNote: List<String>,
        val products: List<String>
    )
}
