/*
 * Shows the outcome of one point-collection request sent with the device's last known location.
 * onCreate first attaches observers to the view model's loading, error, error2 and result
 * LiveData. It then reads the intent extras, checks location permission and asks the fused
 * location client for the last location. The success callback starts the request only on a first
 * creation. The view model is kept across configuration changes and publishes the outcome that the
 * observers render.
 */
package com.fennora.loyaltyapp.ui.CollecPoint

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.location.LocationServices
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.utils.Utils
import com.fennora.loyaltyapp.utils.showFailureResult

class CollecPointActivity : LangActivity() {
    private lateinit var viewModel: CollecPointViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collec_point)

        // The provider returns the same view model to a recreated activity, and the factory is
        // given the application context rather than the activity.
        viewModel = ViewModelProvider(this, CollecPointViewModelFactory(applicationContext)).get(
            CollecPointViewModel::class.java
        )

        // While loading, only the progress bar shows, and the icon, status, message, button and
        // point text stay hidden until loading turns false. loading has no value before a request
        // starts, so until then the views keep their layout state.
        viewModel.loading.observe(this, androidx.lifecycle.Observer { loading ->
            if (loading) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imageView5).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.status).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.message).visibility = View.INVISIBLE
                findViewById<Button>(R.id.button).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.textPoin).visibility = View.INVISIBLE
            } else {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.imageView5).visibility = View.VISIBLE
                findViewById<TextView>(R.id.status).visibility = View.VISIBLE
                findViewById<TextView>(R.id.message).visibility = View.VISIBLE
                findViewById<Button>(R.id.button).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textPoin).visibility = View.VISIBLE
            }
        })

        // The button just closes the screen, whatever the outcome.
        findViewById<Button>(R.id.button).setOnClickListener { finish() }

        // The message takes the first entry of the first non-empty field list, checked in the
        // order qrCode, volume, latitude, and otherwise falls back to the top-level message. For
        // example, an empty qrCode list and a volume list holding two texts shows the first volume
        // text.
        viewModel.error.observe(this, androidx.lifecycle.Observer { error ->
            if (error == null) return@Observer

            val qrCode = error.data?.qrCode
            val volume = error.data?.volume
            val latitude = error.data?.latitude

            if (!qrCode.isNullOrEmpty()) {
                findViewById<TextView>(R.id.message).text = qrCode[0]
            } else if (!volume.isNullOrEmpty()) {
                findViewById<TextView>(R.id.message).text = volume[0]
            } else if (!latitude.isNullOrEmpty()) {
                findViewById<TextView>(R.id.message).text = latitude[0]
            } else {
                findViewById<TextView>(R.id.message).text = error.message
            }

            findViewById<TextView>(R.id.status).text = resources.getString(R.string.fail)
            findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_close)
        })

        // error2 carries only a plain message, either from the server or from a non-HTTP failure,
        // and it is shown under the fail status.
        viewModel.error2.observe(this, androidx.lifecycle.Observer { error ->
            if (error == null) return@Observer

            val messages = error.message

            findViewById<TextView>(R.id.message).text = messages
            findViewById<TextView>(R.id.status).text = resources.getString(R.string.fail)
            findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_close)
        })

        // A success sets the success status, the server message, the claimed points formatted by
        // Utils.getThousandFormat, and the check icon.
        viewModel.result.observe(this, androidx.lifecycle.Observer { result ->
            if (result == null) return@Observer

            findViewById<TextView>(R.id.status).text = resources.getString(R.string.success)
            findViewById<TextView>(R.id.message).text = result.message
            findViewById<TextView>(R.id.textPoin).text = Utils.getThousandFormat(result.data.claimedPoint)
            findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_check)
        })

        // -1.0 is the default when the extra is absent, and it selects the request without volume.
        // Any other value, such as 2.5, is sent as the volume.
        val volume = intent.getDoubleExtra("volume", -1.0)

        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        // With neither fine nor coarse location granted, onCreate stops here: no location is read,
        // no request is sent and no outcome is shown.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // Both listeners are registered with this activity as their scope, so Play services
        // removes them when the activity stops.
        fusedLocationProviderClient.lastLocation
            .addOnSuccessListener(this) { location ->
                Log.d("My Current location", "Lat : " + location?.latitude + " Long : " + location?.longitude)

                // lastLocation is null when no fix is cached. In that case no request is sent and
                // a failure is shown instead. A screen recreated around the kept view model shows
                // that request's result and sends none of its own.
                if (location != null && savedInstanceState == null) {
                    if (volume == -1.0) {
                        viewModel.collecPointWithoutVolume(intent.getStringExtra("qrCode").toString(), location.latitude, location.longitude)
                    } else {
                        viewModel.collecPoint(intent.getStringExtra("qrCode")!!, volume, location.latitude, location.longitude)
                    }
                } else if (location == null) {
                    showFailureResult(null)
                }
            }
            .addOnFailureListener(this) { e ->
                showFailureResult(e.localizedMessage)
            }
    }

    /**
     * Unless the screen is only being recreated for a configuration change, disposing before super
     * cancels pending requests, so their callbacks cannot update the screen after destroy.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
