/*
 * Shows a withdrawal confirmation screen and drives it from ConfirmWithdrawFlipViewModel's
 * LiveData. The requested settlement fills in the bank details and, through its inquiryId,
 * triggers a settlement-detail request. A "Ready" detail status enables the confirm button; any
 * other status starts a countdown in the view model, and when the countdown reaches zero a refresh
 * icon lets the user query the status again. The confirm button passes the amount and the
 * settlement ids on to SelectVerificationFlipActivity.
 */
package com.fennora.loyaltyapp.ui.flip.confirmwithdraw

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.MaterialDialog
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.flip.selectverification.SelectVerificationFlipActivity
import com.fennora.loyaltyapp.utils.Utils
import kotlinx.android.synthetic.main.activity_confirm_withdraw_flip.*

class ConfirmWithdrawFlipActivity : LangActivity() {
    // Assigned in onCreate before any observer is registered, and read again in onDestroy.
    private lateinit var viewModel: ConfirmWithdrawFlipViewModel
    // Kept between loadingDetail emissions so the false emission can dismiss the dialog that the
    // true emission showed.
    var dialog: ProgressDialog? = null

    override fun onDestroy() {
        // The ViewModel outlives a rotation, so disposing it during a configuration change would
        // stop work that the recreated activity still observes.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }

        super.onDestroy()
    }


    var callCount =0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_withdraw_flip)
        // The factory gets the application context rather than the activity.
        viewModel = ViewModelProvider(this, ConfirmWithDrawFlipViewModelFactory(applicationContext)).get(ConfirmWithdrawFlipViewModel::class.java)
        val amount = intent.getStringExtra("amount")
        val bankId = intent.getStringExtra("bankId")
        // Integer.parseInt throws NumberFormatException when the "amount" extra is missing or not
        // an integer, so the screen fails before any request is made. The same formatted text goes
        // to all three views.
        tv_money_nominal.text = "Rp. ${Utils.getThousandFormat(Integer.parseInt(amount))},-"
        tv_money_total.text = "Rp. ${Utils.getThousandFormat(Integer.parseInt(amount))},-"
        textView83.text = "Rp. ${Utils.getThousandFormat(Integer.parseInt(amount))},-"

        // Only a settlement detail with status "Ready" turns this back on.
        btnAdd.isEnabled = false

        imageView30.setOnClickListener {
            onBackPressed()
        }

        viewModel.settlementDetail.observe(this, Observer {
            // Any status other than "Ready", including null, shows the waiting text and starts the
            // view model's counter.
            if (it.status == "Ready") {

                btnAdd.isEnabled = true
                tv_nama_rek.text = it.bankAccountHolder
                // Hides the manual refresh icon, since no further status check is needed.
                iv_logo.visibility = View.GONE

            } else {
                tv_nama_rek.text = "Menunggu verifikasi dari Bank"
                viewModel.startCounter(this)
            }
        })

        viewModel.settlement.observe(this, Observer {
            tv_bank_name.text = it.bankName
            tv_no_rek.text = "${it.bankAccountNumber}"

            if (it.bankAccountHolder.isNullOrEmpty()) {
                tv_nama_rek.text = "Menunggu verifikasi dari Bank"
            } else {
                tv_nama_rek.text = it.bankAccountHolder
            }

            // A settlement without an inquiryId never triggers the settlement detail request, so
            // the button stays disabled.
            it.inquiryId?.let { it1 -> viewModel.getSettlementDetail(it1) }
        })

        viewModel.loading.observe(this, Observer { loading ->
            if (loading) {
                btnAdd.attachTextChangeAnimator()
                btnAdd.showProgress {
                    buttonTextRes = R.string.loading
                    progressColor = Color.WHITE
                }
            } else {
                // Restores the button's konfirmasi label once loading ends.
                btnAdd.hideProgress(R.string.konfirmasi)
            }
        })

        viewModel.loadingDetail.observe(this, Observer { loading ->
            if (loading) {
                dialog = ProgressDialog.show(this, "", getString(R.string.request), true)
            } else {
                dialog?.dismiss()
            }
        })

        viewModel.error.observe(this, Observer {
            // Every error emission disables confirmation, even after a "Ready" status has enabled
            // it.
            btnAdd.isEnabled = false
            if (it.isEmpty()){
                val materialDialog = MaterialDialog(this)
                materialDialog.title(R.string.gagal)
                materialDialog.message(text = it.message)
                materialDialog.show()
            }
        })

        viewModel.errorSettlementDetail.observe(this, Observer {
            // Same handling as the settlement error, but for the detail request.
            btnAdd.isEnabled = false
            if (it.isEmpty()){
                val materialDialog = MaterialDialog(this)
                materialDialog.title(R.string.gagal)
                materialDialog.message(text = it.message)
                materialDialog.show()
            }
        })

        // The value is a count of seconds, split into minutes and seconds; for example, 125 gives
        // 2 and 5. At zero the countdown is hidden and the refresh icon appears.
        viewModel.timer.observe(this, Observer {
            if (it == 0){
                textCounter.visibility = View.INVISIBLE
                iv_logo.visibility = View.VISIBLE
            } else {
                val min = it / 60
                val sec = it % 60
                textCounter.visibility = View.VISIBLE
                iv_logo.visibility = View.GONE
                textCounter.text = getString(R.string.text_counter_request, min, sec)
            }
        })

        btnAdd.setOnClickListener {
            val intent = Intent(this, SelectVerificationFlipActivity::class.java)
            intent.putExtra("amount", amount)
            // Both ids are null if no settlement has been emitted yet.
            intent.putExtra("disbursementId", viewModel.settlement.value?.disbursementId)
            intent.putExtra("inquiryId", viewModel.settlement.value?.inquiryId)
            startActivity(intent)
        }

        // Manually re-check the settlement status
        iv_logo.setOnClickListener {
            viewModel.settlement.value?.inquiryId?.let { it1 -> viewModel.getSettlementDetail(it1) }
            Thread.sleep(500)
        }

        // This call starts the chain: settlement, then settlement detail, then the "Ready" check. A
        // missing bankId is sent as an empty string.
        viewModel.requestSettlement(bankId ?: "")

    }
}
