/*
 * Shows the outcome of completing one purchase and reports back to the caller when the user taps
 * the button. On first creation it reads the idPurchase extra and asks ProcessCompleteViewModel to
 * complete that purchase. It then draws the screen from three LiveData streams: loading swaps a
 * spinner for the result views, completeResult fills in the success status and messages, and
 * completeError fills in the failure status and one error line. The ViewModel's subscriptions are
 * disposed only when the activity is really finishing.
 */
package com.fennora.loyaltyapp.ui.pos.servicedetail.processcomplete

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.utils.Utils

class ProcessCompleteActivity : AppCompatActivity() {

    private lateinit var viewModel: ProcessCompleteViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_process_complete)
        viewModel = ViewModelProvider(
            this,
            ProcessCompleteViewModelFactory(applicationContext)
        )[ProcessCompleteViewModel::class.java]

        // The button returns RESULT_OK with an empty Intent whether the purchase succeeded or
        // failed, so the caller cannot tell the outcome from the result code.
        findViewById<Button>(R.id.button).setOnClickListener {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
        // While loading, every result view is hidden and only the spinner shows. When loading
        // ends, they are all shown again, whichever result arrived.
        viewModel.loading.observe(this) { load ->
            if (load) {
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
        }
        // LiveData replays its last value to a new observer, so after a rotation the screen is
        // rebuilt without a new request.
        viewModel.completeResult.observe(this) { result ->
            if (result != null){
                findViewById<TextView>(R.id.status).text = resources.getString(R.string.success)
                findViewById<TextView>(R.id.textPoin).text =
                    getString(R.string.get_points, Utils.getThousandFormat(result.data.claimedPoint))
                findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_check)
                // The claim messages are joined one per line, so ["A", "B"] becomes "A\nB". The
                // response message is used only when that list is null or empty.
                var text = ""
                val messages = result.data.claimMessages
                if (!messages.isNullOrEmpty()){
                    messages.forEachIndexed { index, newtext ->
                        text += (if(index > 0) "\n" else "")+newtext
                    }
                    findViewById<TextView>(R.id.message).text = text
                }else{
                    findViewById<TextView>(R.id.message).text = result.message
                }
            }
        }
        // Fields are checked in a fixed order (purchaseId, paidAmount, additionalCostNote,
        // products), and the first non-empty one decides the message.
        viewModel.completeError.observe(this) { complete ->
            findViewById<TextView>(R.id.status).text = resources.getString(R.string.fail)
            findViewById<ImageView>(R.id.imageView5).setImageResource(R.drawable.ic_close)
            val purchaseId = complete?.data?.purchaseId
            if (!purchaseId.isNullOrEmpty()){
                // Shows the number of purchaseId entries, not their values: two entries format
                // wrong_qr with "2".
                findViewById<TextView>(R.id.message).text = getString(R.string.wrong_qr, complete.data?.purchaseId?.size.toString())
            }else{
                val paidAmount = complete?.data?.paidAmount
                if (!paidAmount.isNullOrEmpty()){
                    findViewById<TextView>(R.id.message).text = complete.data?.paidAmount?.get(0)
                }else{
                    val additionalCostNote = complete?.data?.additionalCostNote
                    if (!additionalCostNote.isNullOrEmpty()){
                        findViewById<TextView>(R.id.message).text = complete.data?.additionalCostNote?.get(0)
                    }else{
                        val products = complete?.data?.products
                        if (!products.isNullOrEmpty()){
                            findViewById<TextView>(R.id.message).text = complete.data?.products?.get(0)
                        }else {
                            // If none of the field lists has entries, the top-level message is
                            // shown only when this check passes. Otherwise the message view keeps
                            // its earlier text.
                            if (complete.isEmpty()) {
                                findViewById<TextView>(R.id.message).text = complete.message
                            }
                        }
                    }
                }
            }
        }
        intent.getDoubleExtra("volume", -1.0)
        // On recreation the ViewModel already holds the request or its result, so starting the
        // request again is skipped.
        if (savedInstanceState != null) return
        // The caller must pass idPurchase; without it this throws before any request is made.
        val idPurchase = intent.getStringExtra("idPurchase")!!
        viewModel.completePurchase(idPurchase)
    }

    override fun onDestroy() {
        // A rotation keeps the ViewModel and its running request. Only a real finish disposes
        // them.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
