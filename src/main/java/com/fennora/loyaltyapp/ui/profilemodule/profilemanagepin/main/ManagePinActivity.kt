/*
 * Shows the PIN management screen with register, change and forgot-PIN rows, each sending the user
 * to its own activity with a "type" extra. State comes from ManagePinViewModel through four
 * LiveData streams observed in onCreate. The profile toggles the register row, loading shows or
 * dismisses a progress dialog, result opens the OTP screen after a forgot-PIN request, and error
 * feeds a dialog. onResume asks the view model to reload the profile each time the screen comes
 * back to the front, and onDestroy releases its subscriptions only on a real finish.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.main

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.flip.PinFlipModel
import com.fennora.loyaltyapp.retrofit.model.profile.ProfileModel
import com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.oldpin.OldPinActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.otp.OtpPinActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.pin.PinActivity

class ManagePinActivity : AppCompatActivity() {
    /**
     * Holds the latest progress dialog so the loading observer can dismiss it; it stays null until
     * loading first turns true.
     */
    var dialog: ProgressDialog?=null

    private lateinit var viewModel: ManagePinViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_pin)

        supportActionBar?.apply {
            elevation = 0f
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = resources.getString(R.string.manage_pin)
        }

        // The factory receives the application context, which outlives this activity. The view
        // model builds its API clients and preferences helper from it.
        viewModel = ViewModelProvider(this, ManagePinViewModelFactory(applicationContext)).get(
            ManagePinViewModel::class.java)

        // Fires after forgotPin succeeds. The reply itself is not read; it only triggers the OTP
        // screen in reset mode.
        viewModel.result.observe(this, Observer<PinFlipModel.Result>
        {
            Intent(this, OtpPinActivity::class.java).apply {
                putExtra("type", "reset")
            }.also {
                    startActivity(it)
            }
        })

        viewModel.profile.observe(this, Observer<ProfileModel.Data>
        {

            // hasPin is nullable, so null counts as having no PIN and keeps the register row
            // visible.
            if (it.hasPin == true){
                findViewById<ConstraintLayout>(R.id.itemRegisterPin)
                    .apply {
                        visibility = View.GONE
                    }
            }else{
                findViewById<ConstraintLayout>(R.id.itemRegisterPin)
                    .apply {
                        visibility = View.VISIBLE
                    }
            }

        })

        // Each true value opens a new dialog and overwrites the reference, so this relies on
        // loading alternating between true and false.
        viewModel.loading.observe(this, Observer
        {
            if (it){
                dialog = ProgressDialog.show(
                    this, "",
                    getString(R.string.loading), true
                )
            }else{
                dialog?.dismiss()
            }
        })

        viewModel.error.observe(this, Observer
        {
            if (it.isEmpty()){
                MaterialDialog(this)
                    .title(R.string.gagal)
                    .apply {
                        message(text = it.message)
                    }.also {
                        it.show()
                    }
            }
        })

        // Nothing opens here directly; the OTP screen opens only once the view model posts a
        // result.
        findViewById<ConstraintLayout>(R.id.itemForgotPin).setOnClickListener {
            viewModel.forgotPin()
        }

        findViewById<ConstraintLayout>(R.id.itemRegisterPin).setOnClickListener {

            Intent(this, PinActivity::class.java).apply {
                putExtra("type", "register")
            }.also {
                    startActivity(it)
            }

        }

        findViewById<ConstraintLayout>(R.id.itemChangePin).setOnClickListener {

            Intent(this, OldPinActivity::class.java).apply {
                putExtra("type", "change")
            }.also {
                startActivity(it)
            }

        }

    }

    /**
     * Reloading on every resume lets the register row update after returning from PinActivity,
     * since the view model publishes the fresh profile.
     */
    override fun onResume() {
        viewModel.loadProfile()
        super.onResume()
    }

    override fun onDestroy() {
        // The view model is kept across a rotation. Disposing there would leave its
        // CompositeDisposable unusable, because a disposed CompositeDisposable immediately
        // disposes anything added to it later.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow enabled in onCreate is handled as a back press.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

}
