/*
 * Shows the outcome of one promo request passed in the launching intent. On first creation it
 * hands the "data" extra to ProsesViewModel.collecPoint, then reacts to three LiveData streams.
 * Loading swaps the spinner for the result views, error and result fill the status, message and
 * icon, and result also sets sukses. The view model outlives configuration changes, and onDestroy
 * disposes its request only on real teardown.
 */
package com.fennora.loyaltyapp.ui.promomodule.requestprocess

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Promo.RequestModel

class ProsesActivity : LangActivity() {

    private lateinit var viewModel: ProsesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promo_request_proses)

        // A factory is used because the view model needs a Context; the application context is
        // passed so the retained view model holds no reference to this activity.
        viewModel = ViewModelProvider(this, ProsesViewModelFactory(applicationContext)).get(ProsesViewModel::class.java)
        // While true only the progress bar shows; once false, every result view reappears with
        // whatever the error or result observer wrote.
        viewModel.loading.observe(this, Observer {
            if(it){
                findViewById<ProgressBar>(R.id.progressBar).visibility =android.view.View.VISIBLE
                findViewById<ImageView>(R.id.imageView5).visibility =android.view.View.INVISIBLE
                findViewById<TextView>(R.id.status).visibility =android.view.View.INVISIBLE
                findViewById<TextView>(R.id.message).visibility =android.view.View.INVISIBLE
                findViewById<Button>(R.id.button).visibility =android.view.View.INVISIBLE
                findViewById<TextView>(R.id.textPoin).visibility =android.view.View.INVISIBLE
            }else{
                findViewById<ProgressBar>(R.id.progressBar).visibility =android.view.View.INVISIBLE
                findViewById<ImageView>(R.id.imageView5).visibility =android.view.View.VISIBLE
                findViewById<TextView>(R.id.status).visibility =android.view.View.VISIBLE
                findViewById<TextView>(R.id.message).visibility =android.view.View.VISIBLE
                findViewById<Button>(R.id.button).visibility =android.view.View.VISIBLE
                findViewById<TextView>(R.id.textPoin).visibility =android.view.View.VISIBLE
            }
        })

        findViewById<Button>(R.id.button).setOnClickListener {
            // After a success finishAffinity closes this activity and those below it in the task;
            // after a failure finish only returns to the previous screen.
            if (sukses){
                finishAffinity()
            }else{
                finish()
            }
        }

        viewModel.error.observe(
            this, Observer {
                if (it == null) return@Observer

                findViewById<TextView>(R.id.message).text = it.message
                findViewById<TextView>(R.id.status).text = resources.getString(R.string.fail)
                findViewById<TextView>(R.id.textPoin).text = ""
                findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_close)
            })

        viewModel.result.observe(
            this, Observer {
                if (it == null) return@Observer
                findViewById<TextView>(R.id.status).text = resources.getString(R.string.success)
                findViewById<TextView>(R.id.message).text = it.message
                findViewById<TextView>(R.id.textPoin).text = ""
                findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_check)
                sukses = true
            })

        // On recreation the retained view model already has the outcome or is still fetching it,
        // so the request is sent only on first creation; a missing extra sends nothing.
        if (savedInstanceState != null) return
        intent.getParcelableExtra<RequestModel.Body>("data")
            ?.let { viewModel.collecPoint(it) }
    }

    /**
     * Starts false and becomes true only in the result observer.
     */
    var sukses = false
    override fun onDestroy() {
        // Cancels the pending request so no callback arrives after the activity is gone, unless it
        // is only being recreated for a configuration change.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
