package com.fennora.loyaltyapp

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.provider.Settings

/**
 * Screen that needs the device's position: gpsInit asks for location to be turned on, and
 * checkMock tells whether the last known position comes from a mock provider.
 */
open class BaseActivity : LangActivity() {

    fun gpsInit() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
            !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    /**
     * The error message to show when a mock location is in use, or null.
     */
    @SuppressLint("MissingPermission")
    fun checkMock(): String? {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val mocked = manager.getProviders(true).any { provider ->
            try {
                manager.getLastKnownLocation(provider)?.let { isMock(it) } ?: false
            } catch (e: SecurityException) {
                false
            }
        }
        return if (mocked) getString(R.string.mock_location_message) else null
    }

    private fun isMock(location: Location): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) location.isMock
        else @Suppress("DEPRECATION") location.isFromMockProvider
}
