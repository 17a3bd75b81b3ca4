/*
 * Screen where the user enters the code sent to the phone number in the "phoneNumber" extra,
 * driven by VerifyViewModel's LiveData. Submitting the code stores the returned device access
 * token and requests the profile. When the profile arrives it is stored too, and MainActivity
 * starts while this task's activities are finished. A separate resend path shows a progress
 * dialog, reports the outcome in a MaterialDialog and, on success, starts a countdown whose ticks
 * switch between the counter text and the resend layout. onDestroy chooses between cancelling all
 * the ViewModel's work and stopping only its timer.
 */
package com.fennora.loyaltyapp.ui.auth.verify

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
import com.fennora.loyaltyapp.MainActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper

import kotlinx.android.synthetic.main.activity_verify.*

class VerifyActivity : AppCompatActivity() {


    // Blocking dialog shown while a resend is pending. It is kept so it can be dismissed when
    // loading ends or the activity is destroyed.
    var dialog: ProgressDialog? = null

    private lateinit var loginViewModel: VerifyViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // The factory gets applicationContext because the ViewModel survives activity recreation
        // and must not hold this activity.
        loginViewModel = ViewModelProvider(this, VerifyViewModelFactory(applicationContext))
            .get(VerifyViewModel::class.java)

        loginViewModel.loginError.observe(this, { error ->
            if (error == null) {
                return@observe
            }
            // The field messages are checked in order, so a code error overwrites a phone number
            // error. With phoneNumber ["a"] and code ["b"], err shows "b".
            err.text = ""

            error.data?.phoneNumber?.let {
                if (it.isNotEmpty())
                    err.text = it[0]
            }
            error.data?.code?.let {
                if (it.isNotEmpty())
                    err.text = it[0]
            }

            // When error.isEmpty() returns true, the general message replaces any field message.
            if (error.isEmpty())
                err.text = error.message

        })

        loginViewModel.loginResult.observe(this@VerifyActivity, { result ->
            if (result == null) {
                return@observe
            }

            // Only a response carrying a device completes sign-in. The token is stored first, then
            // the profile request continues the flow in profileResult.
            if (result.data.device != null) {
                PreferencesHelper(this).accessToken = result.data.device!!.accessToken

                loginViewModel.getProfile()
            }

        })

        loginViewModel.profileResult.observe(this@VerifyActivity, { result ->
            if (result == null) {
                return@observe
            }

            PreferencesHelper(this).profile = result.data
            val intent = Intent(applicationContext, MainActivity::class.java)
            startActivity(intent)
            // finishAffinity also finishes the auth screens below this one, so Back from
            // MainActivity does not return to them.
            finishAffinity()

        })

        loginViewModel.loading.observe(this@VerifyActivity, { resultLoading ->
            if (resultLoading) {
                // The animator is attached before showProgress so the switch to the loading label
                // animates; hideProgress restores the login label.
                login.attachTextChangeAnimator()
                login.showProgress {
                    buttonTextRes = R.string.login_loading_text
                    progressColor = Color.WHITE
                }
            } else {
                login.hideProgress(R.string.login_action_login)
            }


        })

        login.setOnClickListener {
            doLogin()
        }

        val phoneNumber = intent.getStringExtra("phoneNumber")


        action_dafter.setOnClickListener {
            loginViewModel.resend(phoneNumber.toString())
        }

        loginViewModel.resendError.observe(this@VerifyActivity, { resultError ->
            resultError.firstError()

            // The dialog prefers the first phone number field error and otherwise shows the
            // general message.
            if (!resultError.data?.phoneNumber.isNullOrEmpty()) {
                MaterialDialog(this@VerifyActivity).show {
                    title(R.string.request_otp)

                    message(text = resultError.data?.phoneNumber?.get(0))
                }
            } else {
                MaterialDialog(this@VerifyActivity).show {
                    title(R.string.request_otp)

                    message(text = resultError.message)
                }
            }


        })

        loginViewModel.resendResult.observe(this@VerifyActivity, { resultRequestOTP ->

            MaterialDialog(this@VerifyActivity).show {
                title(R.string.request_otp)

                message(text = resultRequestOTP.message)
            }

            // The countdown starts only after a successful resend.
            loginViewModel.startCounter(this@VerifyActivity)

        })

        loginViewModel.loadingResend.observe(this@VerifyActivity, { resultLoading ->

            if (resultLoading) {
                // The dialog is indeterminate and has an empty title.
                dialog = ProgressDialog.show(
                    this@VerifyActivity,
                    "",
                    getString(R.string.request_otp),
                    true
                )
            } else {
                dialog?.dismiss()
            }

        })

        loginViewModel.timer.observe(this, {
            // The value is split as seconds: 125 gives 2 minutes and 5 seconds. At 1 or below the
            // counter is hidden but keeps its space, and the resend layout returns.
            if (it > 1) {
                val minutes = it / 60
                val seconds = it % 60

                textCounter.visibility = View.VISIBLE
                layoutKirimOtp.visibility = View.GONE
                textCounter.text =
                    getString(R.string.text_counter_otp, minutes, seconds)
            } else {
                textCounter.visibility = View.INVISIBLE
                layoutKirimOtp.visibility = View.VISIBLE
            }

        })

    }


    fun doLogin() {


        // The phone number is read again from the intent and sent along with the entered code.
        val phoneNumber = intent.getStringExtra("phoneNumber")

        loginViewModel.login(
            phoneNumber.toString(),
            code.text.toString()
        )
    }


    override fun onDestroy() {
        // Pending requests are cancelled before the activity is torn down, unless it is only
        // being recreated for a configuration change and the ViewModel is kept. The countdown
        // still stops, as the redelivered resend result starts a new one.
        if (!isChangingConfigurations) {
            loginViewModel.dispose()
        } else {
            loginViewModel.myTimer?.cancel()
        }
        // Dismissing and dropping the dialog keeps it from outliving the activity's window.
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow, enabled in onCreate, acts like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


}
