package com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.oldpin

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.poovam.pinedittextfield.CirclePinField
import com.poovam.pinedittextfield.PinField
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.pin.PinActivity

/**
 * Takes the current PIN and opens PinActivity with it as "oldPin", passing on "type". The server
 * checks it when the change is sent.
 */
class OldPinActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_old_pin)
        findViewById<ImageView>(R.id.imageView30).setOnClickListener { onBackPressed() }
        findViewById<CirclePinField>(R.id.circleField).onTextCompleteListener = object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                startActivity(Intent(this@OldPinActivity, PinActivity::class.java).putExtras(intent).putExtra("oldPin", enteredText))
                return true
            }
        }
    }
}
