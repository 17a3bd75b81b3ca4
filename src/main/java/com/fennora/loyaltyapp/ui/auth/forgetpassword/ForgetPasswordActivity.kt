/*
 * Lets a user request a password-reset code by phone number and opens OtpActivity once the request
 * succeeds. The tap on login sends the typed number to ForgetPasswordViewModel.forgetPassword. The
 * view model's loading, result and error LiveData then drive the button spinner, the navigation
 * and the error text. The request goes out only when the location, camera and phone-state checks
 * all pass; otherwise permissions are requested and the user must tap again.
 */
package com.fennora.loyaltyapp.ui.auth.forgetpassword

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.fennora.loyaltyapp.AuthActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.auth.otpforget.OtpActivity
import kotlinx.android.synthetic.main.activity_forget_password.*

class ForgetPasswordActivity : AuthActivity() {
    // Obtained through ViewModelProvider, so the instance and its LiveData values survive
    // recreation such as rotation.
    private lateinit var viewModel: ForgetPasswordViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_password)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        viewModel = ViewModelProvider(
            this, ForgetPasswordViewModelFactory(applicationContext)
        )[ForgetPasswordViewModel::class.java]

        // A result already held when the screen is created was handled before recreation.
        val handledResult = viewModel.result.value
        // LiveData replays its current value to a new observer, so after recreation the stored
        // result arrives at once. The reference comparison skips that replay, while a later,
        // distinct result still navigates.
        viewModel.result.observe(this) {
            // Any newly emitted result opens OtpActivity; its contents are not checked.
            if (handledResult == null || it !== handledResult) go()
        }
        // While a request runs, the button shows a white spinner with the loading label; the
        // send-code label returns when loading turns false.
        viewModel.loading.observe(this) { loading ->
            if (loading) {
                login.attachTextChangeAnimator()
                login.showProgress {
                    buttonTextRes = R.string.loading
                    progressColor = Color.WHITE
                }
            } else {
                login.hideProgress(R.string.kirim_kode_verifikasi)
            }
        }
        // Shows the first phoneNumber entry if that list is non-empty, otherwise the first
        // outletId entry, never the text "Failed to send messages". The text is cleared first so
        // an older message does not linger.
        viewModel.error.observe(this) {
            err.text = ""
            if (it.data?.phoneNumber.isNullOrEmpty()) {
                if (it.data?.outletId?.get(0) != "Failed to send messages") err.text =
                    it.data?.outletId?.get(0)
            } else {
                if (it.data?.phoneNumber?.get(0) != "Failed to send messages") err.text =
                    it.data?.phoneNumber?.get(0)
            }
            // Runs after the field checks, so when isEmpty() is true the top-level message
            // replaces whatever they set.
            if (it.isEmpty())
                err.text = it.message
        }
        login.setOnClickListener {
            if (hasAccessLocationPermission() && hasCameraPermission() && hasReadPhoneState()) {
                saveDeviceId()
                viewModel.forgetPassword(phoneNumber.text.toString())
            } else {
                askAllPermission()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        Log.d("trx", "request permision result")
        if (grantResults.isNotEmpty()) {
            for (grant in grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    break
                }
            }
        }
    }


    fun go() {
        val intent = Intent(applicationContext, OtpActivity::class.java)
        // Read from the field at navigation time, so an edit made during the request changes what
        // OtpActivity receives.
        intent.putExtra("phoneNumber", phoneNumber.text.toString())
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
