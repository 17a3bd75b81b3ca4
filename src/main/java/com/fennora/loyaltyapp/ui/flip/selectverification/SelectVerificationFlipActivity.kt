/*
 * Lets the user choose PIN verification for a Flip transfer. It receives amount, disbursementId
 * and inquiryId as string extras. Each time the observed profile changes, it rebinds the PIN row's
 * click. With hasPin true, the click forwards the three extras to PinFlipActivity. Otherwise it
 * opens PinActivity in register mode, marked as coming from flip. The profile is reloaded on every
 * resume, so coming back after registering a PIN switches the row to the PIN flow.
 */
package com.fennora.loyaltyapp.ui.flip.selectverification

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.flip.pin.PinFlipActivity
import com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.pin.PinActivity

class SelectVerificationFlipActivity : LangActivity() {

    private lateinit var viewModel: SelectVerificationFlipViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_verification_flip)

        viewModel = ViewModelProvider(this, SelectVerificationViewModelFactory(applicationContext)).get(SelectVerificationFlipViewModel::class.java)

        // Any of these may be null; they are passed on unchanged.
        val amount = intent.getStringExtra("amount")
        val disbursementId = intent.getStringExtra("disbursementId")
        val inquiryId = intent.getStringExtra("inquiryId")

        // hasPin is compared with true, so a null value is treated as having no PIN.
        viewModel.profile.observe(this, Observer { profile ->
            if (profile.hasPin == true) {
                // A new listener replaces the previous one, so only the latest profile decides
                // where the row leads.
                findViewById<ConstraintLayout>(R.id.pin).setOnClickListener {
                    val intent = Intent(this, PinFlipActivity::class.java)
                    intent.putExtra("amount", amount)
                    intent.putExtra("disbursementId", disbursementId)
                    intent.putExtra("inquiryId", inquiryId)
                    startActivity(intent)
                }
            } else {
                // No PIN yet: send the user to register one first
                findViewById<ConstraintLayout>(R.id.pin).setOnClickListener {
                    val intent = Intent(this, PinActivity::class.java)
                    intent.putExtra("from", "flip")
                    intent.putExtra("type", "register")
                    startActivity(intent)
                }
            }
        })

        findViewById<ImageView>(R.id.imageView30).setOnClickListener {
            // Only goes back; the chosen flow is not started.
            onBackPressed()
        }
    }

    override fun onResume() {
        // Runs on first show too, so the cached profile is followed by a fresh one from the
        // server.
        viewModel.loadProfile()
        super.onResume()
    }

    override fun onDestroy() {
        // A configuration change keeps the view model for the new activity, so only a final
        // destroy disposes it.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
