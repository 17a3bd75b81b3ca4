/*
 * Lets the user set a PIN in a circle PIN field and, once the server accepts it, opens
 * PinFlipActivity with the amount, disbursement and inquiry extras this screen was started with.
 * Filling the field calls the view model's registerPin only when all three extras are present. The
 * view model then drives the loading, result and error LiveData that this screen observes.
 * onDestroy disposes the request unless the activity is only being recreated.
 */
package com.fennora.loyaltyapp.ui.flip.addpin

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.poovam.pinedittextfield.CirclePinField
import com.poovam.pinedittextfield.PinField
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.flip.pin.PinFlipActivity

class AddPinFlipActivity : LangActivity() {
    var dialog: ProgressDialog? = null
    lateinit var viewModel: AddPinFlipViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_pin_flip)
        // The factory receives the application context, which the view model builds its Retrofit
        // client from.
        viewModel = ViewModelProvider(this, AddPinFlipViewModelFactory(applicationContext)).get(AddPinFlipViewModel::class.java)
        var amount = intent.getStringExtra("amount")
        var disbursementId = intent.getStringExtra("disbursementId")
        var inquiryid = intent.getStringExtra("inquiryId")

        findViewById<ImageView>(R.id.imageView30).setOnClickListener { onBackPressed() }
        val field = findViewById<CirclePinField>(R.id.circleField)
        // Every new result opens a new PinFlipActivity, passing on the three extras this
        // screen was started with.
        var skipRetained = viewModel.result.value != null
        viewModel.result.observe(this, Observer {
            if (skipRetained) {
                skipRetained = false
                return@Observer
            }
            val intent = Intent(this, PinFlipActivity::class.java)
            intent.putExtra("amount", amount)
            intent.putExtra("disbursementId", disbursementId)
            intent.putExtra("inquiryId", inquiryid)
            startActivity(intent)
        })

        viewModel.loading.observe(this, Observer {
            if (it) {
                // The empty title and the true indeterminate flag give a plain spinner that shows
                // only the loading text.
                dialog = ProgressDialog.show(this, "", this.getString(R.string.loading), true)
            } else {
                dialog?.dismiss()
            }
        })

        viewModel.error.observe(this, Observer {
            if (it.isEmpty()) {
                MaterialDialog(this).apply {
                    title(R.string.gagal)
                    message(text = it.message)
                }.show()
            }
        })


        field.onTextCompleteListener = object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                // If any of the three extras is missing, the completed PIN is ignored, because the
                // next screen needs all of them.
                if (amount!=null&&disbursementId!=null&&inquiryid!=null) {
                    viewModel.registerPin(field.text.toString(), field.text.toString())
                }
                return true
            }
        }


    }

    /**
     * Unless the screen is being recreated, this cancels an in-flight register call so its
     * callbacks stop touching this screen's LiveData.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
