/*
 * Submits the account upgrade stored in Singleton.body through ProsesViewModel and shows the
 * outcome. The activity only observes the ViewModel's LiveData. loading switches between the
 * spinner and the result views, and error or result fills in the status, message and icon. A
 * successful result sets sukses, which decides what the button does. The request starts only on
 * the first creation, and the subscription is disposed only when the activity really ends.
 */
package com.fennora.loyaltyapp.ui.profilemodule.upgradeproses

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.INodeJS
import com.fennora.loyaltyapp.retrofit.RertrofitClient
import com.fennora.loyaltyapp.retrofit.model.profile.UpgradeModel
import com.fennora.loyaltyapp.ui.profilemodule.upgradeakun.Singleton

import retrofit2.Retrofit

class ProsesActivity : LangActivity() {

    private lateinit var viewModel: ProsesViewModel


    val retrofit: Retrofit = RertrofitClient.create(this)
    var myAPI: INodeJS = retrofit.create(INodeJS::class.java)
    /**
     * Set to true only by the result observer; it stays false after an error.
     */
    var sukses = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promo_request_proses)

        // The factory gets the application context because the ViewModel outlives this activity
        // across rotations.
        viewModel = ViewModelProvider(this, ProsesViewModelFactory(applicationContext)).get(ProsesViewModel::class.java)

        // While loading, every result view is hidden with INVISIBLE, which keeps its layout space
        // so the screen does not jump when it reappears.
        viewModel.loading.observe(this, Observer {
            if (it) {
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

        // After a success, finishAffinity closes this whole task, including the screens that led
        // here; after an error, finish returns only to the previous screen so the user can retry.
        findViewById<Button>(R.id.button).setOnClickListener {
            if (sukses)
                finishAffinity()
            else
                finish()
        }

        viewModel.error.observe(this, Observer {
            it?.let {
                // isEmpty() decides the source: when it returns true the top-level message is
                // shown, otherwise firstError().
                findViewById<TextView>(R.id.message).text = if (it.isEmpty())
                    it.message
                else
                    it.firstError()

                findViewById<TextView>(R.id.status).text = resources.getString(R.string.fail)
                findViewById<TextView>(R.id.textPoin).text = ""
                findViewById<ImageView>(R.id.imageView5).setImageResource(
                    R.drawable.ic_close
                )
            }
        })

        viewModel.result.observe(this, Observer {


            it?.let {

                findViewById<TextView>(R.id.status).text = resources.getString(R.string.success)
                findViewById<TextView>(R.id.message).text = it.message
                findViewById<TextView>(R.id.textPoin).text = ""
                findViewById<ImageView>(R.id.imageView5).setImageResource(
                    R.drawable.ic_check
                )
                sukses = true
            }
        })

        // On recreation the retained ViewModel still holds the earlier request and replays its
        // last values to the observers above, so calling doAction again would submit the upgrade
        // twice.
        if (savedInstanceState != null) return
        // Singleton.body must be set before this activity starts; if it is null, the !! throws a
        // NullPointerException.
        viewModel.doAction(Singleton.body!!)
    }

    override fun onDestroy() {
        // isChangingConfigurations is true during a rotation; disposing then would cancel a
        // request that the retained ViewModel is still running.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }

}
