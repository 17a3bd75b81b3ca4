/*
 * Reloads the order detail through the view model when the dialog fires it. It ignores the dialog
 * argument and skips the reload when the order is null.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail

import com.afollestad.materialdialogs.MaterialDialog
import com.fennora.loyaltyapp.retrofit.model.order.HistoryOrderModel
import kotlin.jvm.internal.Lambda

internal class ReloadDetailSecond(
    private val item: HistoryOrderModel.Data?,
    private val activity: RiwayatDetailActivity
) :
    Lambda<Unit>(1), (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        item?.let {
            activity.viewModel.loadDetail(
                it.id
            )
        }
    }
}
