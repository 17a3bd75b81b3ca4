package com.fennora.loyaltyapp

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.fennora.loyaltyapp.helper.PreferencesHelper
import java.util.UUID

/**
 * Base of the sign-in screens: the permissions they need and the device identifier that every
 * request sends as X-Device-identifier.
 */
open class AuthActivity : LangActivity() {

    fun hasAccessLocationPermission(): Boolean = granted(Manifest.permission.ACCESS_FINE_LOCATION)

    fun hasCameraPermission(): Boolean = granted(Manifest.permission.CAMERA)

    fun hasReadPhoneState(): Boolean = granted(Manifest.permission.READ_PHONE_STATE)

    fun askAllPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE
            ),
            REQUEST_PERMISSIONS
        )
    }

    /**
     * Stores the device's Android ID, or an identifier made once for this install where the
     * device has none.
     */
    fun saveDeviceId() {
        val prefs = PreferencesHelper(this)
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        prefs.imei = androidId ?: prefs.imei.takeUnless { it.isNullOrEmpty() } ?: UUID.randomUUID().toString()
    }

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    companion object {
        const val REQUEST_PERMISSIONS = 100
    }
}
