/*
 * Fills the screen at once from the parcelled redemption, then asks DetailViewModel for the
 * reward's detail by rewardId. The view model's reward LiveData later overwrites the description
 * and loads the image, and its loading LiveData shows or hides the progress bar. ViewModelProvider
 * keeps the view model across configuration changes, and it is disposed only when the activity is
 * really finishing.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.historydetail

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.databinding.ActivityRewardHistoryDetailBinding
import com.fennora.loyaltyapp.retrofit.model.reward.HistoryModel
import com.fennora.loyaltyapp.utils.Utils
import com.fennora.loyaltyapp.utils.copyToClipboard
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * One redemption (extra "data"): the reward, the points paid, the voucher code with a copy
 * button and its expiry; the reward's description and image come from its detail.
 */
class DetailActivity : LangActivity() {
    private lateinit var viewModel: DetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRewardHistoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.reward_history)
        // The !! makes the activity crash at start if it is opened without a "data" extra.
        val data = intent.getParcelableExtra<HistoryModel.Data>("data")!!
        binding.textTitle.text = data.reward.name
        binding.textPoint.text = Utils.getThousandFormat(data.redeemedPoint) + " " + getString(R.string.poin)
        binding.textPeriode.text = Utils.getUserDateFormat(data.reward.startPeriod) + " - " + Utils.getUserDateFormat(data.reward.endPeriod)
        binding.textKodeVoucher.text = data.redeemedCode
        // Null when the redemption has no voucher information, and the expiry field is then left
        // empty.
        binding.txtExpired.text = data.voucherInformation?.expiredAtString
        binding.valueQuota.text = Utils.getThousandFormat(data.reward.quota)
        binding.valueQuotaEachRedeem.text = Utils.getThousandFormat(data.reward.quotaEachRedeem)
        binding.textDesc.text = data.reward.description
        binding.imgBtnCopy.setOnClickListener {
            // orEmpty copies an empty string when there is no code; the toast shows the code
            // itself.
            copyToClipboard(data.redeemedCode.orEmpty())
            Toast.makeText(this, data.redeemedCode, Toast.LENGTH_SHORT).show()
        }

        viewModel = ViewModelProvider(this, DetailViewModelFactory(applicationContext)).get(DetailViewModel::class.java)
        viewModel.loading.observe(this) { binding.progressBar2.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.reward.observe(this) {
            // Replaces the description taken from the extra with the one from the freshly loaded
            // detail.
            binding.textDesc.text = it.description
            ImageLoader.getInstance().displayImage(it.image, binding.imageReward)
        }
        viewModel.loadDetail(data.rewardId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // On rotation ViewModelProvider hands the same view model to the recreated activity, so it
        // is disposed only on a real finish.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
