/*
 * Confirms a phone-number change with an OTP code, taking the new number from the launching
 * intent's "newPhoneNumber" extra. onCreate registers LiveData observers on the view model. The
 * error and loading streams drive the error text and the save button. The result stream opens
 * MainActivity, and the resend streams show dialogs and restart a countdown that switches between
 * the timer text and the resend link. Clicks call verifyOtp or resend, and the view model is
 * released in onDestroy unless the activity is only being recreated.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profile.verifychangephonenumber

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.MaterialDialog
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.appbar.MaterialToolbar
import com.fennora.loyaltyapp.MainActivity
import com.fennora.loyaltyapp.R
import kotlinx.android.synthetic.main.activity_verify.*

class VerifyChangePhoneNumberActivity : AppCompatActivity() {

    // Assigned in onCreate before any observer is registered; reading it earlier throws because it
    // is lateinit.
    private lateinit var viewModel: VerifyChangePhoneNumberViewModel
    // Keeps the resend progress dialog so the later false loading state can dismiss it; null until
    // the first resend starts.
    var dialog: ProgressDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title =""
        textView.setText(R.string.masukkan_kode_OTP_change_phone_number)
        login.setText(R.string.simpan)
        viewModel = ViewModelProvider(this,VerifyChangePhoneNumberViewModelFactory(applicationContext))
            .get(VerifyChangePhoneNumberViewModel::class.java)

        // Later checks overwrite earlier ones, so a code error wins over a phone-number error, and
        // when isEmpty returns true the general message replaces both.
        viewModel.error.observe(this, Observer {
            err.text=""
            if (!it.data?.newPhoneNumber.isNullOrEmpty()){
                err.text = it.data?.newPhoneNumber?.get(0)
            }
            if (!it.data?.code.isNullOrEmpty()){
                err.text = it.data?.code?.get(0)
            }
            if (it.isEmpty()){
                err.text = it.message
            }
        })

        viewModel.loading.observe(this, Observer{loading->
            if (loading) {
                // The animator is attached before showProgress so the label swap to the loading
                // text is animated; hideProgress puts the save label back.
                login.attachTextChangeAnimator()
                login.showProgress {
                    buttonTextRes = R.string.login_loading_text
                    progressColor = Color.WHITE
                }
            } else {
                login.hideProgress(R.string.simpan)
            }
        })

        // Read once here for the success and resend handlers; it can be null if the extra was not
        // supplied.
        val newPhoneNumber=intent.getStringExtra("newPhoneNumber")
        // The emitted value is not read; only the number and the typed code are passed on as
        // extras.
        viewModel.result.observe(this, Observer{result->
            val intent= Intent(applicationContext,MainActivity::class.java)
            intent.putExtra("newPhoneNumber",newPhoneNumber)
            intent.putExtra("code",code.text.toString())
            Toast.makeText(applicationContext,
                getString(R.string.changephonenumber_success),
                Toast.LENGTH_SHORT).show()
            startActivity(intent)
        })

        viewModel.resendError.observe(this, Observer {
            it.firstError()
            // A field error for the phone number is preferred; otherwise the response's general
            // message is shown.
            if (!it.data?.phoneNumber.isNullOrEmpty()){
                MaterialDialog(this).show {
                    title(res = R.string.request_otp)
                    message(text = it.data?.phoneNumber?.get(0))
                }
            }else{
                MaterialDialog(this).show {
                    title(res = R.string.request_otp)
                    message(text = it.message)
                }
            }
        })

        viewModel.resendResult.observe(this, Observer {
            MaterialDialog(this).show {
                title(res = R.string.request_otp)
                message(text = it.message)
            }
            // Each successful resend restarts the countdown, which hides the resend link again.
            viewModel.startCounter(this)
        })

        viewModel.loadingResend.observe(this, Observer{
            // Each true value opens a new indeterminate dialog and replaces the stored reference.
            if(it)dialog=ProgressDialog.show(this, "",getString(R.string.request_otp) , true)
            else dialog?.dismiss()
        })

        viewModel.timer.observe(this, Observer {
            // The value is treated as seconds. For example, 125 gives minutes 2 and seconds 5 for
            // the format string. Values of 1 or less hide the counter with INVISIBLE, so its space
            // is kept, and show the resend link.
            if (it > 1) {
                val minutes = it / 60
                val seconds = it % 60
                textCounter.visibility = View.VISIBLE
                layoutKirimOtp.visibility =View.GONE
                textCounter.text = getString(R.string.text_counter_otp,minutes,seconds)
            }else {
                textCounter.visibility = View.INVISIBLE
                layoutKirimOtp.visibility =View.VISIBLE
            }
        })

        login.setOnClickListener {
            doVerify()

        }

        action_dafter.setOnClickListener {
            viewModel.resend(newPhoneNumber.toString())
        }
    }


     fun doVerify(){
       // The extra is re-read on each click and sent with the code currently typed.
       val phoneNumber=intent.getStringExtra("newPhoneNumber")
         viewModel.verifyOtp(phoneNumber.toString(), code.text.toString())
    }

    override fun onDestroy() {
        // Skipping dispose during a configuration change keeps the view model's work alive for the
        // recreated activity.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's Up arrow acts like the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

}
