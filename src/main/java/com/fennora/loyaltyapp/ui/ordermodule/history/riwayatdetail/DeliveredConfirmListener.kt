package com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.location.LocationServices
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.order.HistoryOrderModel

class DeliveredConfirmListener(
    private val activity: RiwayatDetailActivity,
    private val item: HistoryOrderModel.Data?
) :
    DeliveredConfirm.OnOptionCLickListener {

    override fun onConfirmClick() {
        val fusedLocation = LocationServices.getFusedLocationProviderClient(activity)

        // Tied to the activity, so the callback is dropped once it stops. The last location can be
        // null when there is no recent fix, and then delivery is not reported and a failure is
        // shown instead.
        fusedLocation.lastLocation.addOnSuccessListener(
            activity
        ) { location ->
            if (location != null) {
                // A null order also skips the report.
                item?.let {
                    activity.viewModel.delivered(
                        location.latitude,
                        location.longitude,
                        it.id
                    )
                }

            } else {
                MaterialDialog(activity).show { title(R.string.gagal) }
            }

        }.addOnFailureListener(activity) { e ->
            MaterialDialog(activity).show {
                title(R.string.gagal)
                e.localizedMessage?.let { message(text = it) }
            }
        }
    }

}
