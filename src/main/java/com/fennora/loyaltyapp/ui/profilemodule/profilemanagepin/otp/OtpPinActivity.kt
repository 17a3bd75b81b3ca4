package com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.otp

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.pin.PinActivity

/**
 * Takes the OTP sent for a PIN reset and opens PinActivity with it as "otp", passing on "type"
 * and "from". The server checks it when the new PIN is sent.
 */
class OtpPinActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp_pin)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        findViewById<MaterialButton>(R.id.login).setOnClickListener {
            startActivity(Intent(this, PinActivity::class.java).putExtras(intent)
                .putExtra("otp", findViewById<EditText>(R.id.code).text.toString()))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
