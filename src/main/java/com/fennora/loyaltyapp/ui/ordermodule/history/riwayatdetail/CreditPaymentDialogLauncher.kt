/*
 * Handles the choice of a loan submission and tenure to pay for an order on credit. Invoking it
 * opens a bottom-sheet confirmation. Only on confirm, and only when the order is non-null, does it
 * call the view model's paymentByLoan with the order id, the submission id and the tenure. Success
 * and failure each show a dialog, and dismissing either one reloads the order detail.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.riwayatdetail

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.finance.HistoryFinanceModel
import com.fennora.loyaltyapp.retrofit.model.order.HistoryOrderModel

class CreditPaymentDialogLauncher(
    private val activity: RiwayatDetailActivity,
    private val item: HistoryOrderModel.Data?
) : (HistoryFinanceModel.Data, Int) -> Unit {
    /**
     * data is the chosen loan submission and i is the tenure in days, passed straight through as
     * loanTenureDays.
     */
    override fun invoke(data: HistoryFinanceModel.Data, i: Int) {
        val bottomdialog = DeliveredConfirm(
            activity.getString(R.string.konfirmasi),
            activity.getString(R.string.konfirmasi_bayar_kredit),
            object : DeliveredConfirm.OnOptionCLickListener {
                override fun onConfirmClick() {
                    item?.let { order ->
                        activity.viewModel.paymentByLoan(
                            purchaseId = order.id,
                            loanSubmissionId = data.id,
                            loanTenureDays = i,
                            onSuccess = { result ->
                                val dialog = MaterialDialog(activity)
                                dialog.title(res = R.string.success)
                                dialog.message(text = result.message)
                                dialog.positiveButton(text = "Ok")
                                dialog.onDismiss { activity.viewModel.loadDetail(order.id) }
                                dialog.show()
                            },
                            onError = { error ->
                                val dialog = MaterialDialog(activity)
                                dialog.title(res = R.string.gagal)
                                if (!error.data?.purchaseId.isNullOrEmpty()) {
                                    // Field errors arrive as lists, and only the first entry of
                                    // each non-empty list is shown.
                                    dialog.message(text = error.data?.purchaseId!![0])
                                }
                                if (!error.data?.loanSubmissionId.isNullOrEmpty()) {
                                    dialog.message(text = error.data?.loanSubmissionId!![0])
                                }
                                if (!error.data?.loanTenureDays.isNullOrEmpty()) {
                                    dialog.message(text = error.data?.loanTenureDays!![0])
                                } else {
                                    // Reached whenever the tenure error list is null or empty,
                                    // regardless of the two field checks above.
                                    dialog.message(text = error.message)
                                }
                                dialog.positiveButton(text = "Ok")
                                dialog.onDismiss {
                                    // Calls loadDetail on failure as well as on success, so both
                                    // outcomes end by requesting the order again.
                                    activity.viewModel.loadDetail(order.id)
                                }
                                dialog.show()
                            }
                        )
                    }
                }
            }
        )
        // The tag identifies the bottom sheet within the activity's fragment manager.
        bottomdialog.show(activity.supportFragmentManager, "ActionBottomDialog")
    }
}
