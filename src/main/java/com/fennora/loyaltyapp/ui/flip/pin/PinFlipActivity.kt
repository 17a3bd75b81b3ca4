/*
 * Collects a PIN for a transfer named by intent extras, passes it to PinFlipViewModel and reacts
 * to that view model's LiveData streams. A complete PIN entry calls checkPin, and its result opens
 * OtpFlipActivity. A forgot-PIN tap calls forgotPin, and its result opens OtpPinActivity in reset
 * mode. Both loading streams share one ProgressDialog field, and both error streams are shown as
 * MaterialDialog alerts.
 */
package com.fennora.loyaltyapp.ui.flip.pin

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.MaterialDialog
import com.poovam.pinedittextfield.CirclePinField
import com.poovam.pinedittextfield.PinField
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.flip.PinFlipModel
import com.fennora.loyaltyapp.ui.flip.otp.OtpFlipActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.otp.OtpPinActivity

class PinFlipActivity : LangActivity() {
    lateinit var viewModel: PinFlipViewModel
    /**
     * Shared by the loading and loadingForgot observers: each true value replaces this reference
     * with a newly shown dialog, and each false value dismisses whichever dialog the field holds
     * at that moment.
     */
    var dialog: ProgressDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pin_flip)
        // ViewModelProvider hands back the same PinFlipViewModel after a configuration change, so
        // its LiveData may already hold values when the observers below attach.
        viewModel =
                ViewModelProvider(
                        this,
                        PinFlipViewModelFactory(applicationContext)
                )[PinFlipViewModel::class.java]
        // Any of these extras may be null; the PIN listener checks all three before it sends
        // anything.
        val amount = intent.getStringExtra("amount")
        val disbursementId = intent.getStringExtra("disbursementId")
        val inquiryId = intent.getStringExtra("inquiryId")
        val activity = this
        val back = findViewById<ImageView>(R.id.imageView30)
        back.setOnClickListener {
            onBackPressed()
        }
        val field = findViewById<CirclePinField>(R.id.circleField)
        // Every new result opens the OTP step, whatever the response contains, and forwards
        // the three transfer extras unchanged.
        var skipRetained = viewModel.result.value != null
        viewModel.result.observe(this, Observer {
            if (skipRetained) {
                skipRetained = false
                return@Observer
            }
            var i = Intent(activity, OtpFlipActivity::class.java)
            i.putExtra("amount", amount)
            i.putExtra("disbursementId", disbursementId)
            i.putExtra("inquiryId", inquiryId)
            startActivity(i)
        })
        // Same replay guard for the forgot-PIN result, so a recreated Activity does not reopen
        // OtpPinActivity.
        var skipRetainedForgot = viewModel.resultForgot.value != null
        viewModel.resultForgot.observe(this, Observer {
            if (skipRetainedForgot) {
                skipRetainedForgot = false
                return@Observer
            }
            var i = Intent(activity, OtpPinActivity::class.java)
            i.putExtra("type", "reset")
            i.putExtra("from", "flip")
            startActivity(i)
        })
        viewModel.errorForgot.observe(this, Observer {
            val dialog = MaterialDialog(activity)
            dialog.title(res = R.string.gagal)
            dialog.message(text = it.message)
            dialog.show()
        })
        val forgotPin = findViewById<TextView>(R.id.tv_forget_pin)
        forgotPin.setOnClickListener {
            viewModel.forgotPin()
        }
        viewModel.loading.observe(this, Observer {
            if (it) {
                dialog = ProgressDialog.show(
                        activity, "",
                        getString(R.string.loading), true
                )
            } else {
                dialog?.dismiss()
            }
        })
        viewModel.loadingForgot.observe(this, Observer {
            if (it) {
                dialog = ProgressDialog.show(
                        activity, "",
                        getString(R.string.loading), true
                )
            } else {
                dialog?.dismiss()
            }
        })
        viewModel.error.observe(this, Observer {
            // Field messages win over the general message and are checked in the order OTP,
            // oldPin, confirmPin, pin. Only the first entry of the first non-empty list is shown,
            // so an error with both OTP and pin entries shows just the OTP text.
            val validation: PinFlipModel.Validation? = it?.errors?.validation
            if (!validation?.OTP.isNullOrEmpty()) {
                val dialog = MaterialDialog(activity)
                dialog.title(res = R.string.gagal)
                dialog.message(text = validation?.OTP?.get(0))
                dialog.show()
            } else if (!validation?.oldPin.isNullOrEmpty()) {
                val dialog = MaterialDialog(activity)
                dialog.title(res = R.string.gagal)
                dialog.message(text = validation?.oldPin?.get(0))
                dialog.show()
            } else if (!validation?.confirmPin.isNullOrEmpty()) {
                val dialog = MaterialDialog(activity)
                dialog.title(res = R.string.gagal)
                dialog.message(text = validation?.confirmPin?.get(0))
                dialog.show()
            } else if (!validation?.pin.isNullOrEmpty()) {
                val dialog = MaterialDialog(activity)
                dialog.title(res = R.string.gagal)
                dialog.message(text = validation?.pin?.get(0))
                dialog.show()
            } else {
                val dialog = MaterialDialog(activity)
                dialog.title(res = R.string.gagal)
                dialog.message(text = it.message)
                dialog.show()
            }
        })
        field.onTextCompleteListener = object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                // The PIN is only checked when all transfer extras are present
                if (amount != null && disbursementId != null && inquiryId != null) {
                    // Sends the field's current text rather than the enteredText argument. amount
                    // must be non-null to get here but is not part of the request.
                    viewModel.checkPin(
                            disbursementId,
                            inquiryId,
                            field.text.toString()
                    )
                }
                return true // Return false to keep the keyboard open else return true to close the keyboard
            }
        }
    }

    /**
     * Cancels any pending PIN or forgot-PIN request before the Activity is torn down, except on a
     * configuration change, where the retained ViewModel is reused.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
