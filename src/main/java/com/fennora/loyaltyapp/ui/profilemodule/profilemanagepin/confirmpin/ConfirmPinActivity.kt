/*
 * Takes a second PIN entry and, once the circle field is full, compares it with the PIN from the
 * intent. On a match it asks the view model to register, reset or change the PIN, as chosen by the
 * "type" extra. The view model answers through three LiveData streams: loading shows or hides a
 * progress dialog, result shows a success dialog that clears the task, and error shows a failure
 * dialog. The view model is disposed in onDestroy unless the activity is only being recreated for
 * a configuration change.
 */
package com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.confirmpin

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.MaterialDialog
import com.poovam.pinedittextfield.CirclePinField
import com.poovam.pinedittextfield.PinField
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.retrofit.model.flip.PinFlipModel
import com.fennora.loyaltyapp.ui.profilemodule.profilemanagepin.main.ManagePinActivity

class ConfirmPinActivity : AppCompatActivity() {

    lateinit var viewModel : ConfirmPinViewModel
    /**
     * Keeps the progress dialog shown on loading true, so that a later false can dismiss it. It
     * stays null until the first true.
     */
    var dialog: ProgressDialog?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_pin)
        // ViewModelProvider gives back the same instance after a rotation, which is why onDestroy
        // skips dispose in that case.
        viewModel = ViewModelProvider(this, ConfirmPinViewModelFactory(applicationContext)).get(ConfirmPinViewModel::class.java)

        // Any of these extras may be null. The type value picks the request below, and otp and
        // oldPin matter only for their matching type.
        val pin = intent.getStringExtra("pin")
        val otp = intent.getStringExtra("otp")
        val type = intent.getStringExtra("type")
        val oldPin = intent.getStringExtra("oldPin")
        val from = intent.getStringExtra("from")


        findViewById<ImageView>(R.id.imageView30).setOnClickListener {
            onBackPressed()
        }

        val circleField = findViewById<CirclePinField>(R.id.circleField)

        var helper = PreferencesHelper(this)

        viewModel.result.observe(this, androidx.lifecycle.Observer<PinFlipModel.Result> {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.success).toString())
            builder.setMessage(it.message)
            // If from is "flip", finishAffinity clears this task's activities. Otherwise
            // ManagePinActivity is started first, so it survives the clearing of the activities
            // beneath it.
            builder.setPositiveButton(R.string.yes) { _, _ ->
                if (from=="flip"){
                    finishAffinity()
                }else {
                    startActivity(Intent(this, ManagePinActivity::class.java))
                    finishAffinity()
                }
            }
            builder.show()


        })

        viewModel.loading.observe(this, androidx.lifecycle.Observer {
            if(it)
                dialog= ProgressDialog.show(this, "", getString(R.string.loading), true)
            else
                dialog?.dismiss()
        })

        viewModel.error.observe(this, androidx.lifecycle.Observer {
            // The validation lists are checked in a fixed order: OTP, oldPin, then confirmPin.
            // Only the first message of the first non-empty list is shown, and the top-level
            // message is used when all three lists are empty.
            if (!it?.errors?.validation?.OTP.isNullOrEmpty()){
                MaterialDialog(this).show {
                    title(R.string.gagal)
                    message(text = it?.errors?.validation?.OTP?.get(0))
                }
            }else if (!it?.errors?.validation?.oldPin.isNullOrEmpty()){
                MaterialDialog(this).show {
                    title(R.string.gagal)
                    message(text = it?.errors?.validation?.oldPin?.get(0))
                }
            }else if (!it?.errors?.validation?.confirmPin.isNullOrEmpty()){
                MaterialDialog(this).show {
                    title(R.string.gagal)
                    message(text = it?.errors?.validation?.confirmPin?.get(0))
                }
            }
            else {
                MaterialDialog(this).show {
                    title(R.string.gagal)
                    message(text = it!!.message)
                }
            }
        })

        circleField.setOnTextCompleteListener(object : PinField.OnTextCompleteListener{
            // The typed text must equal the first PIN, and on a match it is sent as both pin and
            // confirmation. A missing otp for "reset" or a missing oldPin for "change" makes a
            // completed entry do nothing. An unrecognised type also does nothing.
            override fun onTextComplete(enteredText: String): Boolean {
                if (type=="register") {
                    if (pin==circleField.text.toString())
                        viewModel.registerPin(pin!!, circleField.text.toString())
                    else Toast.makeText(this@ConfirmPinActivity,"pin dan konfrimasi pin tidak sama",Toast.LENGTH_SHORT).show()
                }
                else if (type=="reset") {
                    if (pin==circleField.text.toString()) {
                        if (otp != null)
                            viewModel.resetPin(pin!!, circleField.text.toString(), otp)
                    }
                    else Toast.makeText(this@ConfirmPinActivity,"pin dan konfrimasi pin tidak sama",Toast.LENGTH_SHORT).show()
                }
                else if (type=="change"){
                    if (pin==circleField.text.toString()) {
                        if (oldPin != null)
                            viewModel.changePin(pin!!, circleField.text.toString(), oldPin, helper.profile.id)
                    }
                    else Toast.makeText(this@ConfirmPinActivity,"pin dan konfrimasi pin tidak sama",Toast.LENGTH_SHORT).show()
                }
                return true
            }

        })






    }

    override fun onDestroy() {
        // Dispose runs only on a real finish, because a configuration change keeps the same view
        // model.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
