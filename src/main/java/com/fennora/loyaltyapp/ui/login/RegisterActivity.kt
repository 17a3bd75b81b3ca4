/*
 * Registration screen that reads the form, sends it to RegisterViewModel and reacts to that
 * ViewModel's three LiveData streams. registerError puts server-side field messages onto the
 * matching TextInputLayouts. loading switches the register button between a spinner and its label.
 * registerResult, on success, opens VerifyActivity with the returned phone number and closes this
 * screen. The birth date is chosen through a DatePickerDialog, and the register button submits
 * only once the location, camera and phone-state permission checks from AuthActivity all pass.
 */
package com.fennora.loyaltyapp.ui.login

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.fennora.loyaltyapp.AuthActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.auth.RegisterModel
import com.fennora.loyaltyapp.ui.auth.verify.VerifyActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class RegisterActivity : AuthActivity() {

    private lateinit var registerViewModel: RegisterViewModel

    /**
     * Holds the most recent date dialog; each call to openDate replaces it with a new one.
     */
    var picker: DatePickerDialog? = null
    fun openDate() {
        // The pattern matches the text the picker callback writes, so a date picked earlier parses
        // back as the dialog's starting date.
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val c: Calendar = Calendar.getInstance()

        val birthdate = findViewById<EditText>(R.id.birthDate).text.toString()

        // When the field is empty, the dialog opens on 1990-01-01.
        var defaultDate = "1990-01-01"
        if(!birthdate.isEmpty()) {
            defaultDate = birthdate
        }

        // If parsing fails, the exception is swallowed and c keeps the current date from
        // Calendar.getInstance.
        try {
            val date: Date = formatter.parse(defaultDate) as Date
            c.time = date
        } catch (e: ParseException) {
        }

        val day = c.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based, which is the same convention DatePickerDialog expects, so
        // no adjustment is needed here.
        val month = c.get(Calendar.MONTH)
        val year = c.get(Calendar.YEAR)

        picker = DatePickerDialog(
            this,
            { view, year, monthOfYear, dayOfMonth ->
                this.findViewById<EditText>(R.id.birthDate).setText(
                    "$year-${(monthOfYear + 1).toString().padStart(2,'0')}-${dayOfMonth.toString().padStart(2,'0')}"
                )
                // Focus moves on to the outlet code field once a date is set.
                this.findViewById<EditText>(R.id.outletCode).requestFocus()
            },
            year,
            month,
            day
        )

        picker!!.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)

        // The factory receives the application context rather than the activity, because the
        // ViewModel can outlive this activity.
        val factory = RegisterViewModelFactory(applicationContext)
        registerViewModel = ViewModelProvider(this, factory).get(RegisterViewModel::class.java)

        val loginButton = findViewById<MaterialButton>(R.id.login)
        val loadingProgressBar = findViewById<ProgressBar>(R.id.loading)

        // The spinner and the identity card field are hidden on every emission, before the null
        // check. Each field's error is then cleared to "" so messages from an earlier attempt
        // disappear, and only the first message of a list is shown; email = ["taken", "invalid"]
        // displays "taken".
        registerViewModel.registerError.observe(this@RegisterActivity, Observer {
            loadingProgressBar.visibility = View.GONE
            findViewById<TextInputLayout>(R.id.identityCardNumberField).visibility = View.GONE

            // A null state stops here, leaving the previous field errors in place.
            val registerErrorState = it?: return@Observer

            findViewById<TextInputLayout>(R.id.passwordField).error = ""
            if(!registerErrorState.data?.password.isNullOrEmpty()) {
                findViewById<TextInputLayout>(R.id.passwordField).error = registerErrorState.data?.password?.get(0)
            }

            findViewById<TextInputLayout>(R.id.phoneNumberField).error = ""
            if(!registerErrorState.data?.phoneNumber.isNullOrEmpty()) {
                findViewById<TextInputLayout>(R.id.phoneNumberField).error = registerErrorState.data?.phoneNumber?.get(0)
            }

            findViewById<TextInputLayout>(R.id.outletCodeField).error = ""
            if(!registerErrorState.data?.outletCode.isNullOrEmpty()) {
                findViewById<TextInputLayout>(R.id.outletCodeField).error = registerErrorState.data?.outletCode?.get(0)
            }

            findViewById<TextInputLayout>(R.id.identityCardNumberField).error = ""
            if(!registerErrorState.data?.identityCardNumber.isNullOrEmpty()) {
                findViewById<TextInputLayout>(R.id.identityCardNumberField).error = registerErrorState.data?.identityCardNumber?.get(0)
            }

            findViewById<TextInputLayout>(R.id.nameField).error = ""
            if(!registerErrorState.data?.name.isNullOrEmpty()) {
                findViewById<TextInputLayout>(R.id.nameField).error = registerErrorState.data?.name?.get(0)
            }

            findViewById<TextInputLayout>(R.id.emailField).error = ""
            if(!registerErrorState.data?.email.isNullOrEmpty()) {
                findViewById<TextInputLayout>(R.id.emailField).error = registerErrorState.data?.email?.get(0)
            }

            findViewById<TextInputLayout>(R.id.birthDateField).error = ""
            if(!registerErrorState.data?.birthDate.isNullOrEmpty()) {
                findViewById<TextInputLayout>(R.id.birthDateField).error = registerErrorState.data?.birthDate?.get(0)
            }

            findViewById<TextInputLayout>(R.id.confirmPasswordField).error = ""
            if(!registerErrorState.data?.confirmPassword.isNullOrEmpty()) {
                findViewById<TextInputLayout>(R.id.confirmPasswordField).error = registerErrorState.data?.confirmPassword?.get(0)
            }
        })

        registerViewModel.loading.observe(this@RegisterActivity, Observer {
            val loading: Boolean = it

            // The animator must be attached before showProgress so the button text can change
            // while it is busy. When loading is false, the label reverts to action_register.
            if(loading) {
                loginButton.attachTextChangeAnimator()
                loginButton.showProgress {
                    buttonTextRes = R.string.loading
                    progressColor = Color.WHITE
                }
            } else {
                loginButton.hideProgress(R.string.action_register)
            }
        })

        // This listener opens the picker when the field gains focus, and the click listener below
        // handles taps while the field is already focused.
        findViewById<EditText>(R.id.birthDate).setOnFocusChangeListener{ v, hasFocus ->
            if(hasFocus) {
                openDate()
            }
        }

        findViewById<EditText>(R.id.birthDate).setOnClickListener { openDate() }

        registerViewModel.registerResult.observe(this@RegisterActivity, Observer {
            // Null results are ignored. On success, RESULT_OK is set for the caller, and the phone
            // number passed to VerifyActivity comes from the response data, not from the typed
            // field.
            val registerResult = it ?: return@Observer

            loadingProgressBar.visibility = View.GONE

            Toast.makeText(applicationContext, getString(R.string.register_success), Toast.LENGTH_LONG).show()

            setResult(Activity.RESULT_OK)

            //Complete and destroy register activity once successful
            val intent = Intent(this, VerifyActivity::class.java)
            intent.putExtra("phoneNumber", registerResult.data.phoneNumber)
            this.startActivity(intent)

            finish()
        })

        findViewById<EditText>(R.id.outletCode).setOnEditorActionListener{ v, actionId, event ->
            when(actionId) {
                // Pressing done on the keyboard submits directly, without the permission checks or
                // saveDeviceId that the button path performs.
                EditorInfo.IME_ACTION_DONE -> {
                    doneAction()
                }
                else -> {

                }
            }

            // Returning false lets the default editor-action handling continue.
            false
        }

        val register = findViewById<MaterialButton>(R.id.login)

        register.setOnClickListener {
            // The device id is saved only after all three permissions are held. Otherwise
            // permissions are requested and nothing is submitted, so the user has to press
            // register again.
            if(hasAccessLocationPermission() && hasCameraPermission() && hasReadPhoneState()) {
                saveDeviceId()
                doneAction()
            }else {
                askAllPermission()
            }
        }

        // Closes the screen without setting a result.
        findViewById<TextView>(R.id.action_dafter).setOnClickListener{
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        // This callback does not submit the form.
        Log.d("trx", "request permision result")
        if(grantResults.isNotEmpty()) {
            var index: Int = 0
            while (index < grantResults.size){
                if(grantResults[index] != PackageManager.PERMISSION_GRANTED)
                    break
                index++
            }
        }

    }

    /**
     * Shows the progress bar and sends the raw, untrimmed text of eight fields. RegisterModel.Body
     * takes them positionally, so the order outletCode, identityCardNumber, phoneNumber, name,
     * email, birth date, password, confirmPassword must match its constructor.
     */
    private fun doneAction(): Unit {
        findViewById<ProgressBar>(R.id.loading).visibility = View.VISIBLE
        val outletCode = findViewById<EditText>(R.id.outletCode).text.toString()
        val phoneNumber = findViewById<EditText>(R.id.phoneNumber).text.toString()
        val name = findViewById<EditText>(R.id.name).text.toString()
        val email = findViewById<EditText>(R.id.email).text.toString()
        val birth_date = findViewById<EditText>(R.id.birthDate).text.toString()
        val password = findViewById<EditText>(R.id.password).text.toString()
        val confirmPassword = findViewById<EditText>(R.id.confirmPassword).text.toString()
        val identityCardNumber = findViewById<EditText>(R.id.identityCardNumber).text.toString()

        registerViewModel.register(
            RegisterModel.Body(
                outletCode, identityCardNumber, phoneNumber, name,
                email, birth_date, password, confirmPassword
            )
        )
    }

    override fun onDestroy() {
        // The ViewModel is kept across configuration changes such as rotation, so it is disposed
        // only when the activity is really finishing.
        if (!isChangingConfigurations) {
            registerViewModel.dispose()
        }
        super.onDestroy()
    }
}
