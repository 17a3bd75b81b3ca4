/*
 * Fills the screen from the parcelable "data" extra and wires two buttons. The request button asks
 * the ViewModel to load a form, and each form the ViewModel emits opens RequestActivity. The
 * redeem button passes the same extra on to ScanQrActivity. The ViewModel outlives rotations, and
 * it is disposed only when the activity finishes for good.
 */
package com.fennora.loyaltyapp.ui.promomodule.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.nostra13.universalimageloader.core.ImageLoader
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.databinding.ActivityPromoDetailBinding
import com.fennora.loyaltyapp.retrofit.model.Promo.MerchantListModel
import com.fennora.loyaltyapp.ui.promomodule.request.RequestActivity
import com.fennora.loyaltyapp.ui.promomodule.scanqr.ScanQrActivity
import com.fennora.loyaltyapp.utils.Utils

/**
 * A merchant's promo ("data"). Request loads the merchant's form and opens it in RequestActivity;
 * redeem opens the voucher scanner for this merchant.
 */
class DetailActivity : LangActivity() {
    private lateinit var viewModel: DetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPromoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // The factory gets the application Context, so the ViewModel that survives rotation does
        // not keep this activity alive.
        viewModel = ViewModelProvider(this, DetailViewModelFactory(applicationContext)).get(DetailViewModel::class.java)

        // Without the extra, onCreate stops here. The layout stays on screen with no text and no
        // button handlers, and the observers below are never set.
        val data = intent.getParcelableExtra<MerchantListModel.MerchantList>("data") ?: return
        supportActionBar?.title = data.merchantName
        binding.textTitle.text = data.promoName
        binding.textTitle2.text = data.merchantName
        binding.textDesc.text = data.description
        binding.textPeriode.text = "${Utils.getUserDateFormat(data.startAt)} - ${Utils.getUserDateFormat(data.endAt)}"
        binding.textPoint.text = data.prizeName
        ImageLoader.getInstance().displayImage(data.imageUrl, binding.imageReward, Utils.optionImageNetwork())
        // The spinner starts hidden; after this, only a button tap or the loadingRequest observer
        // changes it.
        binding.progressBar2.visibility = View.GONE

        binding.button2.setText(R.string.request)
        binding.button2.setOnClickListener {
            // Shown at once on tap; loadingRequest then decides when it hides again.
            binding.progressBar2.visibility = View.VISIBLE
            viewModel.reqeuest(data)
        }
        viewModel.loadingRequest.observe(this) {
            binding.progressBar2.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Each value the ViewModel emits opens RequestActivity with that value as its "data"
        // extra. A LiveData re-delivers its last value to a new observer, so after a rotation the
        // form screen can open again.
        viewModel.request.observe(this) {
            startActivity(Intent(this, RequestActivity::class.java).putExtra("data", it))
        }

        binding.button3.setText(R.string.redeem)
        binding.button3.setOnClickListener {
            startActivity(Intent(this, ScanQrActivity::class.java).putExtra("data", data))
        }
    }

    override fun onDestroy() {
        // During a rotation the ViewModel is kept for the new activity, so it is disposed only on
        // a final destroy.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }
}
