/*
 * Signs a user in with phone number and password. onCreate starts a location-settings check,
 * obtains LoginViewModel and wires LiveData observers that carry the flow. A login tap passes the
 * permission checks, saves the device id, reads the last location and calls login. loginResult
 * then either routes to a verification screen or stores the access token and requests the profile.
 * profileResult stores the profile and opens MainActivity, while error observers map server
 * messages onto the two input fields.
 */
package com.fennora.loyaltyapp.ui.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.fennora.loyaltyapp.AuthActivity
import com.fennora.loyaltyapp.MainActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.ui.auth.forgetpassword.ForgetPasswordActivity
import com.fennora.loyaltyapp.ui.auth.verify.VerifyActivity
import com.fennora.loyaltyapp.ui.login.verifylogin.VerifyLoginActivity
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : AuthActivity() {

    private lateinit var loginViewModel: LoginViewModel
    // Request code handed to startResolutionForResult and matched again in onActivityResult.
    private val REQUESTLOCATION = 199
    // Built in enableLoc and disconnected in onDestroy; it is nullable because it does not exist
    // until enableLoc runs.
    private var googleApiClient: GoogleApiClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        enableLoc()

        // ViewModelProvider hands back the same LoginViewModel across configuration changes, which
        // is why onDestroy disposes it only on a real finish.
        loginViewModel = ViewModelProvider(this, LoginViewModelFactory(applicationContext))
                .get(LoginViewModel::class.java)

        loginViewModel.loading.observe(this) { loading ->
            if (loading) {
                // The text-change animator is attached before showProgress so the button text swap
                // to the loading string animates.
                login.attachTextChangeAnimator()
                login.showProgress {
                    buttonTextRes = R.string.login_loading_text
                    progressColor = Color.WHITE
                }
            } else {
                login.hideProgress(R.string.login_action_login)
            }
        }

        loginViewModel.loginError.observe(this) { loginErrorResult ->
            if (loginErrorResult == null) {
                return@observe
            }
            // Both errors are cleared first so messages from an earlier attempt do not linger when
            // this response lacks them.
            passwordField.error = ""
            phoneNumberField.error = ""
            // The isNotEmpty guard keeps get(0) from throwing. This particular phone message is
            // treated as a need to verify, so the user goes to VerifyActivity and no field errors
            // are shown.
            if (loginErrorResult.data?.phoneNumber?.isNotEmpty() == true && loginErrorResult.data?.phoneNumber?.get(0) == "Failed to send messages"){
                goVerify()
                return@observe
            }

            if (loginErrorResult.data?.deviceIdentifier?.isNotEmpty() == true) {
                passwordField.error = loginErrorResult.data.deviceIdentifier[0]
            }

            // Checked after deviceIdentifier, so when both lists have entries the password message
            // is the one left on passwordField.
            if (loginErrorResult.data?.password?.isNotEmpty() == true) {
                passwordField.error = loginErrorResult.data.password[0]
            }

            if (loginErrorResult.data?.phoneNumber?.isNotEmpty() == true) {
                phoneNumberField.error = loginErrorResult.data.phoneNumber[0]
            }

            // Likewise, a userId message replaces any phoneNumber message on phoneNumberField.
            if (loginErrorResult.data?.userId?.isNotEmpty() == true) {
                phoneNumberField.error = loginErrorResult.data.userId[0]
            }

            // When isEmpty() is true, the response's general message is shown on the phone field.
            if (loginErrorResult.isEmpty()) {
                phoneNumberField.error = loginErrorResult.message
            }
        }

        loginViewModel.profileError.observe(this) { profileErrorResult ->
            if (profileErrorResult == null) return@observe
            phoneNumberField.error = profileErrorResult.message
        }

        loginViewModel.loginResult.observe(this) { loginResult ->
            if (loginResult == null) {
                return@observe
            }

            // An unverified account goes to verification; no device check and no token.
            if(loginResult.data.verified == 0){
                goVerify()
                return@observe
            }

            // A known account on an unverified device goes to VerifyLoginActivity with the typed
            // number; no token is saved on this path.
            if (loginResult.data.device?.status == "unverified") {
                val intent = Intent(this, VerifyLoginActivity::class.java)
                intent.putExtra("phoneNumber", phoneNumber.text.toString())
                startActivity(intent)
                return@observe
            }

            val session = PreferencesHelper(this)
            // The token is written before getProfile is called, so it is already in preferences
            // when the profile request starts.
            session.accessToken = loginResult.data.device?.accessToken
            loginViewModel.getProfile()
        }

        loginViewModel.profileResult.observe(this) { profileResult ->
            if (profileResult == null) return@observe
            val session = PreferencesHelper(this)
            session.profile = profileResult.data
            startActivity(Intent(
                applicationContext,
                MainActivity::class.java
            ))
            // Finishing keeps Back from returning to the login screen after sign-in.
            finish()
        }

        password.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // The keyboard's Done action only saves the device id and does not log in.
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                IME_ACTION_DONE -> saveDeviceId()
            }

            false
        }

        login.setOnClickListener {
            // If any one of the three permissions is missing, this tap only requests them. The
            // user must tap again once they are granted for saveDeviceId and doLogin to run.
            if (!hasAccessLocationPermission()) {
               askAllPermission()
            }else if(!hasCameraPermission()){
                askAllPermission()
            } else if(!hasReadPhoneState()){
                askAllPermission()
            } else {
                saveDeviceId()
                doLogin()
            }

        }

        actionDaftar.setOnClickListener {
            startActivity(Intent(
                applicationContext,
                RegisterActivity::class.java
            ))
        }

        textView2.setOnClickListener {
            startActivity(Intent(
                applicationContext,
                ForgetPasswordActivity::class.java
            ))
        }
    }

    private fun enableLoc() {
        googleApiClient = GoogleApiClient.Builder(this)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                override fun onConnected(bundle: Bundle?) {}
                override fun onConnectionSuspended(i: Int) {
                    // After a suspension the client reconnects so the settings check still has a
                    // connection.
                    googleApiClient?.connect()
                }
            })
            .addOnConnectionFailedListener { }.build()
        googleApiClient?.connect()
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Intervals are in milliseconds: 30 * 1000 gives 30000, and 5 * 1000 gives 5000 for the
        // fastest rate.
        locationRequest.interval = 30 * 1000.toLong()
        locationRequest.fastestInterval = 5 * 1000.toLong()
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        val result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
        result.setResultCallback { result1 ->
            val status: Status = result1.status
            // Only RESOLUTION_REQUIRED is handled, by showing the system dialog to turn location
            // on. Every other status code falls through with no action.
            when (status.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    try {
                        status.startResolutionForResult(this, REQUESTLOCATION)
                    } catch (e: IntentSender.SendIntentException) {
                    }
                }
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The user's answer to the location dialog is only logged; the login flow does not
            // wait on it.
            REQUESTLOCATION -> when (resultCode) {
                Activity.RESULT_OK -> {
                    Log.d("abc", "OK")
                }
                Activity.RESULT_CANCELED -> {
                    Log.d("abc", "CANCEL")
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        /*
         * if request is cancelled, the result arrays are empty.
         */
        Log.d("trx", "request permision result")
        // The loop returns at the first denied entry. When all are granted it also ends without
        // further action, so login still waits for another tap.
        if (grantResults.isNotEmpty()){
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return
                }
            }
        }
    }

    fun goVerify(){
        val verify = Intent(this, VerifyActivity::class.java)
        // VerifyActivity receives the number as typed, under the key "phoneNumber".
        verify.putExtra("phoneNumber", phoneNumber.text.toString())
        startActivity(verify)
    }

    fun doLogin(){
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this@LoginActivity)
        // The request is sent only if fine or coarse location is granted. If both are denied this
        // returns and no login request goes out.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // lastLocation completes asynchronously, so lat and lon may be written after login has
        // already been called below. A null location stores the text "null" for both.
        fusedLocationProviderClient.lastLocation
            .addOnSuccessListener(this) { location: Location? ->
                Log.d(
                    "My Current location",
                    "Lat : " + location?.latitude + " Long : " + location?.longitude
                )
                val session = PreferencesHelper(this)
                session.lat = location?.latitude.toString()
                session.lon = location?.longitude.toString()
            }
        fusedLocationProviderClient.lastLocation
            .addOnFailureListener(this) { e: Exception ->
                PreferencesHelper(this)
            }
        fusedLocationProviderClient.lastLocation
            .addOnCompleteListener(this) { task: Task<Location?> ->
                PreferencesHelper(this)
            }
        // Login is sent at once, using the typed number and password, without waiting for the
        // location task.
        loginViewModel.login(phoneNumber.text.toString(), password.text.toString())
    }

    override fun onDestroy() {
        // Disposal is skipped during rotation because the same view model serves the recreated
        // activity.
        if (!isChangingConfigurations) {
            loginViewModel.dispose()
        }
        googleApiClient?.disconnect()
        super.onDestroy()
    }
}
