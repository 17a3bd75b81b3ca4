package com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.pin

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.poovam.pinedittextfield.CirclePinField
import com.poovam.pinedittextfield.PinField
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.confirmpin.ConfirmPinActivity

/**
 * Takes the new PIN and opens ConfirmPinActivity with it as "pin", passing on the extras this
 * screen was started with ("type", and "from", "otp" or "oldPin" where given).
 */
class PinActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pin)
        findViewById<ImageView>(R.id.imageView30).setOnClickListener { onBackPressed() }
        findViewById<CirclePinField>(R.id.circleField).onTextCompleteListener = object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                startActivity(Intent(this@PinActivity, ConfirmPinActivity::class.java).putExtras(intent).putExtra("pin", enteredText))
                return true
            }
        }
    }
}
