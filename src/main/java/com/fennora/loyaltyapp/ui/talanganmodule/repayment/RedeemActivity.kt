/*
 * Sends one loan repayment and shows its outcome on a single status panel. onCreate first gets
 * RedeemViewModel through its factory and subscribes to four streams: loading, two error shapes
 * and the result. Each stream writes to the same status text, message and icon. Then it calls
 * redeem with the loanInvoiceId and password extras. It does this only when a location permission
 * is held and the screen is starting fresh. The button closes the screen, and onDestroy disposes
 * the view model's subscriptions when the screen is leaving for good.
 */
package com.fennora.loyaltyapp.ui.talanganmodule.repayment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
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

class RedeemActivity : LangActivity() {

    private lateinit var viewModel: RedeemViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_redeem)
        // The factory hands the view model the application context, not this activity. The
        // provider returns the same instance after a configuration change, so a running request
        // and its LiveData values survive rotation.
        viewModel = ViewModelProvider(
            this,
            RedeemViewModelFactory(applicationContext)
        )
            .get(RedeemViewModel::class.java)

        // While loading, only the progress bar is visible. When loading ends, the progress bar
        // hides and the icon, status, message and close button appear together.
        viewModel.loading.observe(this) { loading ->
            if (loading) {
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
        }

        findViewById<Button>(R.id.button).setOnClickListener {
            finish()
        }

        // error and error2 hold the two failure body shapes, which the view model tries in turn.
        // Both show the server's message with the fail label and a close icon. A null value leaves
        // the views unchanged.
        viewModel.error.observe(this) { error ->
            error?.let{
                findViewById<TextView>(R.id.message).text = it.message
                findViewById<TextView>(R.id.status).text = resources.getString(R.string.fail)
                findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_close)
            }
        }

        viewModel.error2.observe(this) { error ->
            error?.let{
                findViewById<TextView>(R.id.message).text = it.message
                findViewById<TextView>(R.id.status).text = resources.getString(R.string.fail)
                findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_close)
            }
        }

        // A successful reply shows the success label, the server's message and a check icon.
        viewModel.result.observe(this) { result ->
            findViewById<TextView>(R.id.status).text = resources.getString(R.string.success)
            findViewById<TextView>(R.id.message).text = result.message
            findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_check)
        }


        LocationServices.getFusedLocationProviderClient(this)
        // If neither fine nor coarse location permission is granted, the method returns before
        // redeem and no repayment is sent. Either permission alone is enough to continue.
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
        // A recreated screen sends no second repayment: the kept view model delivers the first
        // one's result.
        if (savedInstanceState != null) return

        // toString turns a missing extra into the text "null" instead of failing, so the request
        // is still sent with that value.
        viewModel.redeem(
            intent.getStringExtra("loanInvoiceId").toString(),
            intent.getStringExtra("password").toString()
        )

    }

    override fun onDestroy() {
        // Disposing ends the running repayment call when the screen closes for good, so its
        // callbacks no longer touch the view model.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
