/*
 * Runs a voucher check for a scanned code and shows the outcome. onCreate connects observers to
 * the ProsesViewModel's loading, error and result LiveData, then starts the check from the "code"
 * and "data" intent extras. The ViewModel reports back only through those LiveData. On success the
 * voucher goes to ValidateActivity and the task's activities are cleared. On failure this screen
 * stays open, shows a close icon, and offers a button to leave.
 */
package com.fennora.loyaltyapp.ui.promomodule.scanqrproses

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.Promo.CheckVoucherModel
import com.fennora.loyaltyapp.retrofit.model.Promo.MerchantListModel
import com.fennora.loyaltyapp.ui.promomodule.redeemvalidate.ValidateActivity

class ProsesActivity : LangActivity() {
    /**
     * Decides what the button does: true closes every activity in this task with finishAffinity,
     * and false closes only this screen.
     */
    var sukses: Boolean = false
    private lateinit var viewModel: ProsesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promo_request_proses)
        viewModel = ViewModelProvider(this, ProsesViewModelFactory(applicationContext)).get(
            ProsesViewModel::class.java
        )

        // Only true is handled here. The false that arrives when the request ends is ignored, so
        // the error observer or the jump to ValidateActivity has to bring the screen out of its
        // spinner state.
        viewModel.loading.observe(this, { loading ->
            if (loading) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imageView5).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.status).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.message).visibility = View.INVISIBLE
                findViewById<Button>(R.id.button).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.textPoin).visibility = View.INVISIBLE
            }
        })

        findViewById<Button>(R.id.button).setOnClickListener {
            if (sukses) {
                finishAffinity()
            } else {
                finish()
            }
        }

        viewModel.error.observe(this, {
            // A null value is skipped, so nothing is drawn until the ViewModel has built an error.
            if (it == null) return@observe
            findViewById<TextView>(R.id.message).text = it.message
            findViewById<TextView>(R.id.status).text = resources.getString(R.string.fail)
            findViewById<TextView>(R.id.textPoin).text = ""
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.imageView5).visibility = View.VISIBLE
            findViewById<TextView>(R.id.status).visibility = View.VISIBLE
            findViewById<TextView>(R.id.message).visibility = View.VISIBLE
            findViewById<Button>(R.id.button).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textPoin).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imageView5)
                .setImageResource(R.drawable.ic_close)
        })

        // A successful check leaves this screen. The result's data must be Parcelable to go into
        // the extra, or the cast throws. finishAffinity also removes the activities below this one
        // in the task, so Back does not return to them.
        viewModel.result.observe(this, { it ->
            val intent = Intent(this, ValidateActivity::class.java)
            intent.putExtra("voucher", it.data as Parcelable)
            startActivity(intent)
            finishAffinity()
        })

        // Without a "data" extra no request is sent and the layout keeps its initial state. A
        // missing "code" extra is sent as the text "null", because toString is called on the null
        // value.
        intent.getParcelableExtra<MerchantListModel.MerchantList>("data")?.let {
            val code = intent.getStringExtra("code")
            viewModel.checkVoucher(
                CheckVoucherModel.Body(
                    code.toString(),
                    it.merchantId
                )
            )
        }
    }

    override fun onDestroy() {
        // The ViewModel outlives a rotation, so its request is cancelled only when the activity is
        // really closing. Disposing on a configuration change would drop the reply the recreated
        // activity is waiting for.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
