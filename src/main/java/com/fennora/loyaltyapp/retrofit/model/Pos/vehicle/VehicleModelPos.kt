/*
 * Holds values only, in nested data classes: Result carries a name, code, status and a list of
 * Data, each nesting a VehicleType and VehicleBrand.
 */
package com.fennora.loyaltyapp.retrofit.model.Pos.vehicle

object VehicleModelPos {
    data class Result(
        val name: String,
        val code: Int,
        val status: Int,
        val data: List<Data>
    )

    data class Data(
        val id: String,
        val vehicleType: VehicleType,
        val vehicleBrand: VehicleBrand,
        val name: String,
        val status: String,
        val statusString: String
    )

    /**
     * Search text plus a brand id and a type id, all without defaults, so every field must be
     * given.
     */
    data class Body(
        val search: String,
        val vehicleBrandId: String,
        val vehicleTypeId: String
    )

    data class VehicleType(
        val id: String,
        val name: String
    )

    data class VehicleBrand(
        val id: String,
        val name: String
    )

    /**
     * Differs from ErrorAr only by data, a ListError whose four fields are each a list of strings.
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
    data class ListError(
        val phoneNumber:List<String>,
        val password:List<String>,
        val deviceIdentifier:List<String>,
        val userId:List<String>,
    )
}
