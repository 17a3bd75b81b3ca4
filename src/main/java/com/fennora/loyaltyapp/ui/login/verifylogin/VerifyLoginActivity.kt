/*
 * Lets the user enter an OTP code for the phone number passed in the launching intent, then shows
 * the outcome of the verification through VerifyLoginViewModel's LiveData streams. A successful
 * verification saves the access token and requests the profile. When the profile arrives it is
 * saved, MainActivity opens, and this activity and those beneath it close. Other streams drive the
 * login button's progress state, the error text, a blocking dialog while a code is resent, and a
 * countdown that hides the resend link. The view model is disposed only when the activity truly
 * finishes.
 */
package com.fennora.loyaltyapp.ui.login.verifylogin

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.fennora.loyaltyapp.MainActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper

class VerifyLoginActivity : AppCompatActivity() {

    private lateinit var VerifyloginViewModel: VerifyLoginViewModel
    var dialog: ProgressDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_login)

        val toolbar: MaterialToolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""


        // The factory is given the application context, so the view model keeps no reference to
        // this activity across rotation.
        VerifyloginViewModel = ViewModelProvider(this, VerifyLoginViewModelFactory(applicationContext))
            .get(VerifyLoginViewModel::class.java)

        VerifyloginViewModel.OtpVerifyResult.observe(this, {
            if (it == null) {
                return@observe
            }


            // A result with no device leaves the screen unchanged. The token is stored before
            // getProfile is called, which matches the order the profile step follows.
            if (it.data!!.device != null) {
                val tokenLogin = it.data.device!!.accessToken

                PreferencesHelper(this).accessToken = tokenLogin
                VerifyloginViewModel.getProfile()

            }
        })

        VerifyloginViewModel.OtpVerifyError.observe(this, { error ->
            if (error == null) {
                return@observe
            }
            // The text is cleared first so an older message does not linger. If both fields carry
            // errors, the verification-code message wins because it is written last. The general
            // message replaces both only when isEmpty() returns true.
            findViewById<TextView>(R.id.err_login).text = ""
            error.data?.phoneNumber?.apply {
                if (error.data.phoneNumber.isNullOrEmpty().not()) {
                    findViewById<TextView>(R.id.err_login).text =
                        error.data.phoneNumber!![0]
                }
            }

            error.data?.verificationCode?.apply {
                if (error.data.verificationCode.isNullOrEmpty().not()) {
                    findViewById<TextView>(R.id.err_login).text =
                        error.data.verificationCode!![0]

                }
            }

            if (error.isEmpty()) {
                findViewById<TextView>(R.id.err_login).text =
                    error.message
            }

        })

        // The profile is saved before navigating, so MainActivity starts with it already in
        // preferences.
        VerifyloginViewModel.profileResult.observe(this, {
            if (it == null) {
                return@observe
            }

            PreferencesHelper(this).profile = it.data
            startActivity(Intent(applicationContext, MainActivity::class.java))
            finishAffinity()
        })

        // True swaps the button label for a white spinner with loading text. False restores the
        // normal login label.
        VerifyloginViewModel.loading.observe(this, {
            if (it) {
                findViewById<MaterialButton>(R.id.otp_login).attachTextChangeAnimator()
                findViewById<MaterialButton>(R.id.otp_login).showProgress {
                    buttonTextRes = R.string.login_loading_text
                    progressColor = Color.WHITE
                }
            } else {
                findViewById<MaterialButton>(R.id.otp_login).hideProgress(R.string.login_action_login)
            }
        })


        // The first phone-number error is shown if there is one. Otherwise the dialog shows the
        // general message.
        VerifyloginViewModel.resendError.observe(this, { error ->
            error.firstError()
            if (error.data?.phoneNumber.isNullOrEmpty().not()) {
                MaterialDialog(this@VerifyLoginActivity).apply {
                    title(R.string.request_otp)
                    message(text = error.data?.phoneNumber?.get(0))
                    show()
                }
            } else {
                MaterialDialog(this@VerifyLoginActivity).apply {
                    title(R.string.request_otp)
                    message(text = error.message)
                    show()
                }
            }
        }
        )

        VerifyloginViewModel.loadingResend.observe(this, {
            if (it) {
                // The indeterminate dialog is kept in a field so the false branch can dismiss that
                // same instance.
                dialog = ProgressDialog.show(
                    this, "",
                    getString(R.string.request_otp), true
                )
            } else {
                dialog?.dismiss()
            }
        }
        )

        VerifyloginViewModel.timer.observe(this, {
            // The value is split into minutes and seconds, for example 125 gives 2 and 5. At 1 or
            // below the resend layout returns, and the counter becomes invisible but keeps its
            // space.
            if (it > 1) {
                val minutes: Int = it / 60
                val seconds: Int = it % 60
                findViewById<TextView>(R.id.textCounterLogin).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.layoutKirimOtpLogin).visibility = View.GONE
                findViewById<TextView>(R.id.textCounterLogin).text =
                    getString(R.string.text_counter_otp, minutes, seconds)
            } else {
                findViewById<TextView>(R.id.textCounterLogin).visibility = View.INVISIBLE
                findViewById<ConstraintLayout>(R.id.layoutKirimOtpLogin).visibility = View.VISIBLE
            }
        }
        )

        // After a successful resend, the server message is shown and the countdown restarts, which
        // hides the resend link again.
        VerifyloginViewModel.resendResult.observe(this, {
            MaterialDialog(this@VerifyLoginActivity).apply {
                title(R.string.request_otp)
                message(text = it.message)
                show()
            }
            VerifyloginViewModel.startCounter(this)
        }
        )

        findViewById<MaterialButton>(R.id.otp_login).setOnClickListener {
            doLogin()
        }

        // The phone number is read once when the activity is created and reused for every resend
        // tap.
        val phone = intent.getStringExtra("phoneNumber")
        findViewById<TextView>(R.id.action_dafter).setOnClickListener {
            VerifyloginViewModel.resend(phone.toString())
        }
    }

    /**
     * Reads the phone number from the intent again, plus the typed code, and passes both on
     * without checking them locally.
     */
    fun doLogin() {
        val phone = intent.getStringExtra("phoneNumber")
        val verificationCode =
            findViewById<EditText>(R.id.code_otp_login).text.toString()

        VerifyloginViewModel.otpLoginVerify(phoneNumber = phone.toString(), verificationCode = verificationCode)

    }


    override fun onDestroy() {
        // A rotation keeps the same view model alive, so dispose runs only on a real finish.
        if (!isChangingConfigurations) {
            VerifyloginViewModel.dispose()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
