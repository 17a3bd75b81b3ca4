/*
 * A screen where the user enters an OTP to confirm a settlement whose disbursementId and amount
 * arrive as intent extras. The button sends both values, with the typed code, to
 * OtpFlipViewModel.verifySettlement. The ViewModel's LiveData then drive a progress dialog, an
 * error dialog, or the launch of FlipPurchaseActivity with the returned data. The ViewModel is
 * kept across rotation, and its requests are disposed only when the activity really finishes.
 */
package com.fennora.loyaltyapp.ui.flip.otp

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.flip.purchase.FlipPurchaseActivity

class OtpFlipActivity : LangActivity() {

    private lateinit var viewModel: OtpFlipViewModel
    var dialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp_flip)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")
        val factory = OtpFlipViewModelFactory(applicationContext)
        viewModel = ViewModelProvider(this, factory)[OtpFlipViewModel::class.java]

        val amount: String? = intent.getStringExtra("amount")
        val disbursementId: String? = intent.getStringExtra("disbursementId")
        intent.getStringExtra("inquiryId")

        // LiveData redelivers a stored value to a new observer, so after a rotation the old result
        // would open FlipPurchaseActivity again. The flag swallows that first delivery.
        var skipRetained = viewModel.result.value != null
        viewModel.result.observe(this) {
            if (skipRetained) {
                skipRetained = false
                return@observe
            }
            val i = Intent(this, FlipPurchaseActivity::class.java)
            i.putExtra("data", it)
            startActivity(i)
        }

        viewModel.loading.observe(this) {
            if (it) {
                dialog = ProgressDialog.show(this, "", getString(R.string.loading), true);

            } else {
                dialog?.dismiss()
            }
        }
        viewModel.error.observe(this) {
            // A server OTP validation message takes priority, and only its first entry is shown.
            // Otherwise the general message is used.
            if (!it?.errors?.validation?.otp.isNullOrEmpty()) {

                MaterialDialog(this).apply {
                    title(R.string.gagal)
                    message(text = it?.errors?.validation?.otp?.get(0))
                    show()
                }
            } else {
                MaterialDialog(this).apply {
                    title(R.string.gagal)
                    message(text = it.message)
                    show()
                }
            }
        }

        findViewById<MaterialButton>(R.id.login).setOnClickListener {
            // If either extra is missing, the tap does nothing.
            if (disbursementId != null && amount != null) {
                viewModel.verifySettlement(disbursementId, amount, findViewById<EditText>(R.id.code).text.toString())
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // Skipping dispose during a configuration change lets an in-flight request finish into the
        // retained ViewModel.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
