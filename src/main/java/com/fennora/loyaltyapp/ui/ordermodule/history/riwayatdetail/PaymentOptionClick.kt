/*
 * Acts on a payment option picked by its label. PINJAMANKU opens a bank bottom sheet built from
 * the view model's finance data and day list, and taps in that sheet go to
 * CreditPaymentDialogLauncher. CERIA and DOKU each start their own purchase screen carrying the
 * order id. Any other label does nothing.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail

import android.content.Intent
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.order.HistoryOrderModel
import com.fennora.loyaltyapp.ui.ordermodule.history.purchase.PurchaseActivity
import com.fennora.loyaltyapp.ui.ordermodule.history.purchaseceria.PurchaseCeriaActivity
import kotlin.jvm.internal.Lambda

internal class PaymentOptionClick(
    private val activity: RiwayatDetailActivity,
    private val item: HistoryOrderModel.Data?
) :
    Lambda<Unit>(1), (CharSequence) -> Unit {
    override fun invoke(p1: CharSequence) {
        when (p1) {
            "PINJAMANKU" -> {
                // The sheet only opens once finance has a value. While it is null, tapping
                // PINJAMANKU does nothing at all.
                activity.viewModel.finance.value?.let { resultFinance ->
                    val listDays = activity.viewModel.listDays.value ?: listOf()

                    val bottom = BankBottom(
                        resultFinance.data, listDays, activity.getString(
                            R.string.pinjamanku
                        )
                    )
                    bottom.onItemClick =
                        CreditPaymentDialogLauncher(
                            activity, item
                        )
                    // The sheet's item click goes to CreditPaymentDialogLauncher, which gets the same
                    // activity and order.
                    bottom.show(activity.supportFragmentManager, "ActionBottomDialog")
                }
            }
            "CERIA" -> {
                val intent = Intent(activity, PurchaseCeriaActivity::class.java)
                // With a null order the purchase screen still starts, but without the "id" extra.
                // That screen then has to cope with the id being absent.
                item?.let {
                    intent.putExtra("id", it.id)
                }
                activity.startActivity(intent)

            }
            "DOKU" -> {
                val intent = Intent(activity, PurchaseActivity::class.java)
                item?.let {
                    intent.putExtra("id", it.id)
                }
                activity.startActivity(intent)
            }
        }
    }
}
