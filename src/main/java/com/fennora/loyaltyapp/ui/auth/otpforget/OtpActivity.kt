/*
 * Drives the screen where a user enters a one-time code to reset a password, passing the phone
 * number it was started with on to the next step. The activity only relays clicks to an
 * OtpViewModel and renders its LiveData: the loading states, verification success or error, the
 * resend result or error, and a countdown. A successful verification opens ResetPasswordActivity
 * with the phone number and the typed code. A successful resend restarts the countdown, which
 * hides the resend option until it runs down.
 */
package com.fennora.loyaltyapp.ui.auth.otpforget

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.auth.resetpassword.ResetPasswordActivity
import kotlinx.android.synthetic.main.activity_otp_forget.*

class OtpActivity : AppCompatActivity() {


    private lateinit var viewModel: OtpViewModel
    // Holds the blocking dialog shown while a resend is loading so it can be dismissed when
    // loading ends or the activity is destroyed.
    var dialog: ProgressDialog?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp_forget)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""


        // ViewModelProvider returns the same instance after a configuration change, so a pending
        // request and the countdown survive rotation.
        viewModel = ViewModelProvider(
                this, OtpViewModelFactory(
                applicationContext
        )
        ).get(OtpViewModel::class.java)


        // The login button doubles as the progress indicator: its text becomes the loading string
        // and goes back to the request label when loading ends.
        viewModel.loading.observe(this, {
            if (it) {
                login.attachTextChangeAnimator()
                login.showProgress {
                    buttonTextRes = R.string.loading
                    progressColor = Color.WHITE

                }

            } else {
                login.hideProgress(R.string.request_otp)
            }
        })

        // get phone number from intent
        val phone = intent.getStringExtra("phoneNumber")

        // send button status
        viewModel.result.observe(this, {

            // The code is read from the field when the success value arrives, not when the button
            // was pressed.
            val i = Intent(applicationContext, ResetPasswordActivity::class.java)
            i.putExtra("phoneNumber", phone)
            i.putExtra("code", code.text.toString())
            startActivity(i)
        })

        // error message send button status
        viewModel.error.observe(this, {
           // Cleared first so a stale message never lingers; each later check overwrites the
           // earlier one, so a code error wins over a phone error, and the general message wins
           // when isEmpty() is true.
           err.text=""
            if (!it?.data?.phoneNumber.isNullOrEmpty()){
                err.text=it?.data?.phoneNumber?.get(0)

            }
            if (!it?.data?.verificationCode.isNullOrEmpty()){
                err.text=it?.data?.verificationCode?.get(0)

            }
            if (it.isEmpty()){
                err.text=it.message
            }

        })

        viewModel.timer.observe(this, {
            // Counts above 1 show the countdown and hide the resend option. Otherwise the
            // countdown is hidden and resend is offered again. For example, 125 gives minutes =
            // 2 and seconds = 5.
            if (it > 1){
                var minutes = (it / 60)
                var seconds = (it % 60)
                textCounter.visibility = View.VISIBLE
                layoutKirimOtp.visibility = View.GONE
                textCounter.text = getString(R.string.text_counter_otp, minutes, seconds)
            }else{
                textCounter.visibility = View.INVISIBLE
                layoutKirimOtp.visibility = View.VISIBLE
            }
        })

        //resend otp status
        viewModel.resultResend.observe(this, { it ->
            it.message?.let { msg ->
                MaterialDialog(this).show {
                    title(R.string.forget_password)
                    message(text = msg)
                }
            }
            // Runs after every resend result, whether or not it carried a message.
            viewModel.startCounter(this)
        })

        //send otp failure
        viewModel.errorResend.observe(this, {
            it.firstError()
            // The first phone-number error, if any, is shown in place of the general message.
            if (!it.data?.phoneNumber.isNullOrEmpty()) {
                MaterialDialog(this).show {
                    title(R.string.request_otp)
                    message(text = it.data?.phoneNumber?.get(0))
                }
            } else {
                MaterialDialog(this).show {
                    title(R.string.request_otp)
                    message(text = it.message)
                }
            }
        })

        //loading otp viewmodel
        viewModel.loadingResend.observe(this, {
            if (it){
                dialog = ProgressDialog.show(this, "", getString(R.string.request_otp), true)
            }else{
                dialog?.dismiss()
            }
        })


        val phoneNumber = intent.getStringExtra("phoneNumber")


        action_dafter.setOnClickListener {
            // If the extra is missing, toString() sends the text "null" as the phone number.
            viewModel.resend(phoneNumber.toString())
        }

        login.setOnClickListener{
            // Verification uses the phone number from the intent together with whatever is
            // currently typed in the code field.
            viewModel.verifyReset(phone.toString(), code.text.toString())
        }

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves like the system back button.
            android.R.id.home -> {
                onBackPressed();
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // The view model is disposed before the activity is torn down, unless it is only being
        // recreated for a configuration change: the kept ViewModel's resend then still ends its
        // loading, and only the countdown stops.
        if (isChangingConfigurations) viewModel.myTimer?.cancel() else viewModel.dispose()
        dialog?.dismiss()
        dialog = null
        super.onDestroy()

    }


}
