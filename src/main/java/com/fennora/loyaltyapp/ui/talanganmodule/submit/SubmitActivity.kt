/*
 * Shows the outcome of one loan submission. On first creation it reads the device's last known
 * location and, if there is one, passes the intent's id, amount and password with the coordinates
 * to the view model's submit. The view model's LiveData drives the screen: loading swaps the
 * status icon, texts and button for a progress bar, and each outcome fills in the status text,
 * message and icon. The view model survives configuration changes and is disposed only when the
 * screen finishes for good.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.submit

import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.finance.SubmitModel
import com.fennora.loyaltyapp.retrofit.model.reward.RedeemModel
import com.fennora.loyaltyapp.utils.showFailureResult

class SubmitActivity : LangActivity() {

    private lateinit var viewModel : SubmitViewModel
    private var result: SubmitModel.Result? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem)

        // The factory gets the application context rather than this activity, because the view
        // model it builds outlives recreated screens and keeps that context in its API client.
        this.viewModel = ViewModelProvider(this, SubmitViewModelFactory(applicationContext
        )).get(SubmitViewModel::class.java)

        // While loading, only the progress bar shows. INVISIBLE rather than GONE keeps the other
        // views' space, so the layout does not shift when the outcome appears.
        this.viewModel.loading.observe(this, Observer {
            if (it) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imageView5).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.status).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.message).visibility = View.INVISIBLE
                findViewById<Button>(R.id.button).visibility = View.INVISIBLE
            } else {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.imageView5).visibility = View.VISIBLE
                findViewById<TextView>(R.id.status).visibility = View.VISIBLE
                findViewById<TextView>(R.id.message).visibility = View.VISIBLE
                findViewById<Button>(R.id.button).visibility = View.VISIBLE
            }

        })

        // The button only closes the screen. It is hidden while the request runs, so it cannot be
        // pressed before an outcome is shown.
        findViewById<Button>(R.id.button).setOnClickListener {
            finish()
        }

        // The message is the first entry of the first non-empty field error list, checked in the
        // order loanId, amount, password. For example, an error whose loanId list is empty and
        // whose amount list holds one entry shows that entry. With no field lists, the top-level
        // message is shown.
        this.viewModel.error.observe(this, Observer {
            if (it == null) return@Observer

            if (!it.data?.loanId.isNullOrEmpty()) {
                findViewById<TextView>(R.id.message).setText(it.data?.loanId!![0])
            } else if (!it.data?.amount.isNullOrEmpty()) {
                findViewById<TextView>(R.id.message).setText(it.data?.amount!![0])
            } else if (!it.data?.password.isNullOrEmpty()) {
                findViewById<TextView>(R.id.message).setText(it.data?.password!![0])
            } else {
                findViewById<TextView>(R.id.message).setText(it.message)
            }
            findViewById<TextView>(R.id.status).setText(resources.getString(R.string.fail))
            findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_close)
        })

        this.viewModel.error2.observe(this, Observer {
            if (it == null) return@Observer

            findViewById<TextView>(R.id.message).setText(it.message)
            findViewById<TextView>(R.id.status).setText(resources.getString(R.string.fail))
            findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_close)
        })

        // A success overwrites whatever status, message and icon an earlier outcome set on this
        // screen.
        this.viewModel.result.observe(this, Observer {
            findViewById<TextView>(R.id.status).setText(resources.getString(R.string.success))
            findViewById<TextView>(R.id.message).setText(it.message)
            findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_check)

            this.result = it
        })

        // A recreated screen sends no second submission: the kept view model delivers the first
        // one's result.
        if (savedInstanceState != null) return
        //  lokasi
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // lastLocation can resolve to null when no fix is cached. In that case no request is sent
        // and a failure is shown instead.
        fusedLocationClient.lastLocation
            .addOnSuccessListener(
                this,
                OnSuccessListener<Location?> { location ->
                    Log.d(
                        "My Current location",
                        "Lat : " + location?.latitude + " Long : " + location?.longitude
                    )
                    // Only a known location triggers the request; a missing amount extra arrives
                    // as 0.
                    if (location != null) {
                        this.viewModel.submit(
                            intent.getStringExtra("id").toString(),
                            intent.getIntExtra("amount", 0),
                            intent.getStringExtra("password").toString(),
                            location.latitude,
                            location.longitude
                        )
                    } else {
                        showFailureResult(null)
                    }
                })
            .addOnFailureListener(this) { e ->
                showFailureResult(e.localizedMessage)
            }
    }

    /**
     * Disposing before super cancels a pending request when the screen closes for good, so its
     * callbacks stop updating this screen's state.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) this.viewModel.dispose()
        super.onDestroy()
    }
}
