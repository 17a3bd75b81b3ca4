/*
 * Shows the outcome of a promo submission. On a fresh start it takes the SubmitModel.Body from the
 * "data" extra and calls ProsesViewModel.submit. The loading value swaps the spinner for the
 * result views, and the result and error observers fill in the status, message and icon. A
 * successful result sets sukses, which decides where the button leads, and the ViewModel is
 * disposed only when the activity finishes, not when it is recreated.
 */
package com.fennora.loyaltyapp.ui.promomodule.submitproses

import android.content.Intent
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
import com.fennora.loyaltyapp.retrofit.model.Promo.SubmitModel
import com.fennora.loyaltyapp.ui.promomodule.history.HistoryActivity

class ProsesActivity : LangActivity() {
    /**
     * Not saved with the instance state; after recreation the result observer sets it again
     * because LiveData redelivers its last value.
     */
    var sukses: Boolean = false
    private lateinit var viewModel: ProsesViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promo_request_proses)
        // The application context is passed so the ViewModel, which outlives recreation, holds no
        // reference to this activity.
        viewModel = ViewModelProvider(this, ProsesViewModelFactory(applicationContext))
            .get(ProsesViewModel::class.java)
        // Until the first value arrives, neither branch runs and the views keep their layout
        // visibility.
        viewModel.loading.observe(this, {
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

        // On success, opens the history screen with autoOpen set, and finishAffinity closes the
        // activities below in this task so Back cannot return to the submit flow; otherwise only
        // this screen closes.
        findViewById<Button>(R.id.button).setOnClickListener {
            if (sukses) {

                val intent = Intent(this, HistoryActivity::class.java)
                intent.putExtra("autoOpen", true)
                startActivity(intent)
                finishAffinity()
            } else {
                finish()
            }
        }


        viewModel.error.observe(this, Observer {
            if (it != null) {
                findViewById<TextView>(R.id.message).text = it.message
                findViewById<TextView>(R.id.textPoin).text = ""
                findViewById<TextView>(R.id.status).text = resources.getString(R.string.fail)
                findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_close)

            }
        })
        viewModel.result.observe(this, {
            if (it != null) {
                findViewById<TextView>(R.id.status).text = resources.getString(R.string.success)
                findViewById<TextView>(R.id.message).text = it.message
                findViewById<TextView>(R.id.textPoin).text = ""
                findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_check)
                sukses = true
            }
        })
        val data = intent.getParcelableExtra<SubmitModel.Body>("data")
        // Submitting only when savedInstanceState is null keeps a rotation from sending the same
        // request twice; the recreated activity gets the earlier outcome from the surviving
        // ViewModel.
        if (savedInstanceState == null && data != null) {
            viewModel.submit(data)
        }
    }

    /**
     * Cancels a pending request before the activity goes away, unless it is only being recreated
     * for a configuration change.
     */
    override fun onDestroy() {
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
