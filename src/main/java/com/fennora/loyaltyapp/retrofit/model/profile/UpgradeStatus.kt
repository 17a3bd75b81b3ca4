/*
 * Maps upgrade request states between serialized codes and display string resources, in the same
 * way as Religion but without a KTPKode.
 */
package com.fennora.loyaltyapp.retrofit.model.profile

import com.google.gson.annotations.SerializedName
import com.fennora.loyaltyapp.R

enum class UpgradeStatus(val code:String){
    @SerializedName("requested")
    STATUS_REQUESTED("requested") {
        override fun getName(): Int = R.string.requested
    },
    @SerializedName("approved")
    STATUS_APPROVED("approved") {
        override fun getName(): Int = R.string.approved
    },
    @SerializedName("rejected")
    STATUS_REJECTED("rejected") {
        override fun getName(): Int = R.string.rejected
    };

    abstract fun getName(): Int

    companion object {

        /**
         * Matches code exactly and case-sensitively, so "Approved" or any unknown string returns
         * null.
         */
        fun fromString(value: String): UpgradeStatus? {
            for (upgradeStatus in UpgradeStatus.values()) {
                if (upgradeStatus.code == value) return upgradeStatus
            }
            return null
        }

        /**
         * Returns a new list of all three states in declaration order on each call.
         */
        fun getAll(): ArrayList<UpgradeStatus> {
            val status = ArrayList<UpgradeStatus>()
            status.add(STATUS_REQUESTED)
            status.add(STATUS_APPROVED)
            status.add(STATUS_REJECTED)
            return status
        }
    }
}
