/*
 * Collects a new phone number and the account password, hands them to the view model when the send
 * button is tapped, and reacts to the view model's three LiveData streams. The loading stream
 * toggles the button's progress state, the error stream fills the password and phone fields with
 * server messages, and the success stream shows a toast and opens the verification screen with the
 * new number. The observers are registered in onCreate right after the view model is created, so
 * they are in place before any tap can start a request.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profile.changephonenumber

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.auth.ChangePhoneNumberModel
import com.fennora.loyaltyapp.ui.profilemodule.profile.verifychangephonenumber.VerifyChangePhoneNumberActivity
import kotlinx.android.synthetic.main.activity_change_phone_number.*

class ChangePhoneNumberActivity : LangActivity() {

    private lateinit var viewModel: ChangePhoneNumberViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_phone_number)
        supportActionBar?.elevation = 0f

        supportActionBar?.setHomeButtonEnabled(true);
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        supportActionBar?.setDisplayShowHomeEnabled(true);
        supportActionBar?.title = resources.getString(R.string.change_phone_number)

        actionBar?.setHomeButtonEnabled(true);
        actionBar?.setDisplayShowHomeEnabled(true);

        // The factory receives the application context rather than the activity, so the view model
        // does not keep this screen alive.
        viewModel = ViewModelProvider(this, ChangePhoneNumberViewModelFactory(applicationContext)).get(ChangePhoneNumberViewModel::class.java)

        //observers
        viewModel.loading.observe(this, Observer {
            if (it) {
                // The text-change animator is attached before showing progress so the switch from
                // the label to the loading text is animated.
                sendBtn.attachTextChangeAnimator()
                sendBtn.showProgress {
                    buttonTextRes = R.string.loading
                    progressColor = Color.WHITE
                }
            } else {
                // Any completed request, successful or failed, restores the button's label to
                // R.string.simpan.
                sendBtn.hideProgress(R.string.simpan)
            }
        })

        viewModel.error.observe(this, Observer {
            if (it == null) {
                return@Observer
            }

            // Both fields are reset first so that messages from an earlier attempt don't remain
            // beside the new ones.
            passwordField.error = ""
            newphonenumberfield.error = ""
            if (!it.data?.password.isNullOrEmpty()) {
                passwordField.error = it.data?.password?.get(0)
            }
            // A newPhoneNumber message wins; otherwise the phoneNumber list is used, so data
            // holding only phoneNumber=["taken"] shows "taken" under the new-number field, and
            // with neither list present the field's error becomes null.
            if (!it.data?.newPhoneNumber.isNullOrEmpty()) {
                newphonenumberfield.error = it.data?.newPhoneNumber?.get(0)
            } else {
                newphonenumberfield.error = it.data?.phoneNumber?.get(0)
            }
        })

        viewModel.success.observe(this, Observer {
            if (it) {
                Toast.makeText(
                    applicationContext, getString(R.string.request_otp),
                    Toast.LENGTH_SHORT
                ).show()
                sendOTP()
            }
        })

        sendBtn.setOnClickListener {
           // The body takes the new number first and the password second.
           viewModel.doAction(
               ChangePhoneNumberModel.Body(
                   et_newphonenumber.text.toString(),
                    password.text.toString()
               )
           )
        }


    }

    fun sendOTP() {
        val intent = Intent(applicationContext, VerifyChangePhoneNumberActivity::class.java)
        // The number is read from the field again at navigation time and passed under the key
        // "newPhoneNumber".
        intent.putExtra("newPhoneNumber", et_newphonenumber.text.toString())
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves exactly like the system back action.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
