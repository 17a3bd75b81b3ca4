/*
 * Holds Gson-mapped shapes for a reward redemption call. Body carries the reward id, password and
 * location sent with the request, and Result is the reply. Error implements IErrorDotNet, and
 * SerializedName maps its capitalized JSON keys to lowercase properties.
 */
package unnamed

import com.fennora.loyaltyapp.retrofit.model.flip.IErrorDotNet
import com.google.gson.annotations.SerializedName

object RedeemFlipModel{
    data class Result(
        val Name: String,
        val Code: Int,
        val Message: String,
        val Status: Int
    )

    data class Body(
        val RewardId : String,
        val Password: String,
        val Latitude: Double,
        val Longitude: Double
    )

    data class Error(
        @SerializedName("Name") override val name: String,
        @SerializedName("Message") override val message: String,
        @SerializedName("Errors") override val errors: Errors?
    ) : IErrorDotNet

    data class Error2(
        val name : String,
        val message: String
    )

    data class Errors(
        @SerializedName("Validation") val validation: Validation
    )

    /**
     * Each field holds a list of validation messages for one request field.
     */
    data class Validation(
        @SerializedName("Password") val password: List<String>,
        @SerializedName("RewardId") val rewardId: List<String>
    )
}
