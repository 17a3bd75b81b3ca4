/*
 * Shows the settlement result screen: it reads a VerifySettlementModel.Data parcel from the "data"
 * extra, fills the bank, account and amount views from it, and asks the view model to refresh
 * profile and balance. The save button and the image view both lead back to FlipActivity and clear
 * the screens beneath. The view model is disposed only when the activity is destroyed for good.
 */
package com.fennora.loyaltyapp.ui.flip.purchase

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.retrofit.model.flip.VerifySettlementModel
import com.fennora.loyaltyapp.ui.flip.main.FlipActivity
import com.fennora.loyaltyapp.utils.Utils

class FlipPurchaseActivity : LangActivity() {

    private lateinit var viewModel: FlipPurchaseViewModel

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flip_purchase)

        // May be null when the extra is missing, so the view filling below is guarded instead of
        // dereferencing it.
        val data = intent.getParcelableExtra<VerifySettlementModel.Data>("data")

        viewModel = ViewModelProvider(this, FlipPurchaseViewModelFactory(applicationContext)).get(
            FlipPurchaseViewModel::class.java)

        // Settlement details are only shown when they were passed in
        if (data != null) {
            findViewById<TextView>(R.id.tv_bank_name).text = data.bankName
            findViewById<TextView>(R.id.tv_no_rek).text = data.bankAccountNumber.toString()
            findViewById<TextView>(R.id.tv_nama_rek).text = data.bankAccountHolder
            // The amount is formatted by Utils.getThousandFormat and wrapped as "Rp.
            // <formatted>,-".
            findViewById<TextView>(R.id.tv_amount).text = "Rp. " + Utils.getThousandFormat(data.amount) + ",-"
        }

        viewModel.loadProfileAndBalance()

        findViewById<MaterialButton>(R.id.btnSimpan).setOnClickListener{
            startActivity(Intent(this, FlipActivity::class.java))
            // finishAffinity also finishes the activities below this one in the task, so back from
            // FlipActivity does not return into the purchase flow.
            finishAffinity()
        }

        findViewById<ImageView>(R.id.imageView30).setOnClickListener{
            startActivity(Intent(this, FlipActivity::class.java))
            finishAffinity()
        }
    }

    override fun onDestroy() {
        // On a rotation the provider hands this same view model to the new activity, so disposing
        // here would cancel its running requests.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
