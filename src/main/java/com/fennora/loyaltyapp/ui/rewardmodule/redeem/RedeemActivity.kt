/*
 * Shows the outcome of redeeming a reward. On first creation, with a location permission granted,
 * it reads the last known location and calls redeemFlip when the rewardMethod extra is
 * "powerBalance", or redeem otherwise, passing the id and password extras and the coordinates. The
 * view model's LiveData then drive the screen: loading swaps the progress bar for the result
 * views, three error streams write a failure status and message, and resultBase or result write
 * success. A value from result is also kept in a field, so the button can open DetailActivity with
 * its data before clearing the task; without it the button only closes this screen.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.redeem

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.location.LocationServices
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.rewardmodule.historydetail.DetailActivity
import com.fennora.loyaltyapp.utils.showFailureResult

import unnamed.RedeemFlipModel

class RedeemActivity : LangActivity() {

    private lateinit var viewModel: RedeemViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem)

        // Scoped to this activity, so the same view model survives rotation; it gets the
        // application context, which outlives any single activity instance.
        viewModel = ViewModelProvider(
            this,
            RedeemViewModelFactory(applicationContext)
        ).get(RedeemViewModel::class.java)

        // False when the extra is missing; only the redeem path passes it on.
        val fromPowerCash = intent.getBooleanExtra("fromPowerCash", false)

        // Null when absent; any value other than "powerBalance", null included, takes the redeem
        // path.
        val method = intent.getStringExtra("rewardMethod")

        // Both branches set the same five views, so only one state shows: the spinner alone while
        // loading, the result views otherwise. INVISIBLE keeps their layout space.
        viewModel.loading.observe(this, Observer {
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

        findViewById<Button>(R.id.button).setOnClickListener {
            // Only the result observer sets this field, so a success from resultBase, or any
            // error, leaves it null and the button just finishes.
            if (result != null) {
                result?.let { res ->
                    res.data?.let { data ->
                        startActivity(
                            Intent(this, DetailActivity::class.java)
                                .putExtra(
                                    "data", data
                                )
                        )
                    }

                }
                // Runs even when the result has no data, so the stack is cleared without opening
                // the detail screen.
                finishAffinity()
            } else {
                finish()
            }
        }

        viewModel.error.observe(this, Observer { it ->
            if (it == null) return@Observer
            val rewardId = it.data?.rewardId
            val password = it.data?.password
            // The rewardId message wins over password here, the reverse of errorRedeemFlip below;
            // only a list's first entry is shown, and an empty list falls back to the general
            // message.
            when {
                rewardId != null && rewardId.isNotEmpty() -> {
                    findViewById<TextView>(R.id.message).text = rewardId[0]
                }
                password != null && password.isNotEmpty() -> {
                    findViewById<TextView>(R.id.message).text = password[0]
                }
                else -> {
                    findViewById<TextView>(R.id.message).text = it.message
                }
            }
            findViewById<TextView>(R.id.status).text = resources.getString(R.string.fail)
            findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_close)
        })

        viewModel.errorRedeemFlip.observe(this, Observer {
            if (it == null) return@Observer
            val password = it.errors?.validation?.password
            val rewardId = it.errors?.validation?.rewardId
            // Password comes first for this error type, so when both lists are filled only the
            // password's first message shows.
            when {
                password != null && password.isNotEmpty() -> {
                    findViewById<TextView>(R.id.message).text = password[0]
                }
                rewardId != null && rewardId.isNotEmpty() -> {
                    findViewById<TextView>(R.id.message).text = rewardId[0]
                }
                else -> {
                    findViewById<TextView>(R.id.message).text = it.message
                }
            }

            findViewById<TextView>(R.id.status).text = resources.getString(R.string.fail)
            findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_close)
        })

        viewModel.error2.observe(this, Observer {
            if (it == null) return@Observer
            findViewById<TextView>(R.id.message).text = it.message
            findViewById<TextView>(R.id.status).text = resources.getString(R.string.fail)
            findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_close)
        })

        viewModel.resultBase.observe(this, Observer {
            findViewById<TextView>(R.id.status).text =
                resources.getString(R.string.success)
            findViewById<TextView>(R.id.message).text = it.message
            findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_check)
        })

        // Unlike resultBase, the message comes from the nested redeem object, and the whole value
        // is kept for the button.
        viewModel.result.observe(this, Observer {
            findViewById<TextView>(R.id.status).text =
                resources.getString(R.string.success)
            findViewById<TextView>(R.id.message).text = it.redeem.message
            findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_check)
            result = it
        })

        val mFusedLocationClient =
            LocationServices.getFusedLocationProviderClient(this)

        // Without either location permission no redeem call is made and the screen keeps its
        // initial state; when no last location is known, it shows the failure. A recreated screen
        // sends none either: the kept view model delivers the first call's result.
        if (savedInstanceState == null && (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            || ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)) {
            // Reads the cached last location rather than requesting a new fix; listeners
            // registered with the activity are removed when it stops.
            mFusedLocationClient.lastLocation.addOnSuccessListener(this) { location: Location? ->
                Log.d("My Current location", "Lat : ${location?.latitude} Long : ${location?.longitude}")
                // A null location, with no fix cached yet, leads to showFailureResult instead of a
                // request.
                location?.let {
                    if (method == "powerBalance") {
                        // The string templates turn a missing id or password extra into the text
                        // "null" rather than passing null.
                        viewModel.redeemFlip(
                            "${intent.getStringExtra("id")}",
                            "${intent.getStringExtra("password")}",
                            it.latitude, it.longitude
                        )
                    }else{
                        // fromPowerCash reaches only this call; redeemFlip takes no such flag.
                        viewModel.redeem(
                            "${intent.getStringExtra("id")}",
                            "${intent.getStringExtra("password")}",
                            it.latitude, it.longitude, fromPowerCash
                        )
                    }
                } ?: showFailureResult(null)

            }.addOnFailureListener(this) { showFailureResult(null) }
        }
    }

    /**
     * The view model outlives recreation for configuration changes, so it is disposed only when
     * the screen goes for good.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }

    /**
     * Not saved in the bundle; after recreation the result observer receives the view model's last
     * value again and refills it.
     */
    private var result: RedeemViewModel.Result? = null
}
