/*
 * On confirmation, opens ProcessCompleteActivity for a result and passes the id of the currently
 * loaded detail as the "idPurchase" extra.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail

import android.content.Intent

import com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail.DeliveredConfirm
import com.fennora.loyaltyapp.ui.pos.servicedetail.processcomplete.ProcessCompleteActivity

class ProcessCompleteConfirm(private val activity: ServiceActivityNew) : DeliveredConfirm.OnOptionCLickListener {
    override fun onConfirmClick() {
        val intent = Intent(activity.applicationContext, ProcessCompleteActivity::class.java).apply {
            // If detailNew has no value yet, the safe call makes the extra null.
            putExtra("idPurchase",activity.viewModel.detailNew.value?.id)
        }

        // The result comes back to the activity tagged with REQUEST_RESULT_COMPLETE.
        activity.startActivityForResult(intent, activity.REQUEST_RESULT_COMPLETE)
    }
}
