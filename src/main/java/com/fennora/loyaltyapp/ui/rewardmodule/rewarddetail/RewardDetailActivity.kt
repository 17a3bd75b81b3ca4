/*
 * Shows the reward from the extra only after RewardDetailViewModel has loaded its detail by id,
 * with fromPowerCash passed along. The reward LiveData fills every field and the image, and the
 * loading LiveData drives the progress bar. The redeem button opens a password bottom sheet, and
 * its confirm button starts RedeemActivity with the reward id, the typed password, the source flag
 * and the extra's method. Nothing is redeemed on this screen itself.
 */
package com.fennora.loyaltyapp.ui.rewardmodule.rewarddetail

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.databinding.ActivityRewardDetailBinding
import com.fennora.loyaltyapp.retrofit.model.reward.RewardModel
import com.fennora.loyaltyapp.ui.rewardmodule.redeem.RedeemActivity
import com.fennora.loyaltyapp.utils.Utils
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * One reward (extra "reward", from the power-cash service when "fromPowerCash"): its detail, and
 * a redeem button that asks for the account password and hands over to RedeemActivity.
 */
class RewardDetailActivity : LangActivity() {
    private lateinit var viewModel: RewardDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityRewardDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title is blank because the reward's name goes into textTitle.
        supportActionBar?.title = ""
        // Required: opening the screen without a "reward" extra crashes here on !!.
        val reward = intent.getParcelableExtra<RewardModel.Data>("reward")!!
        // Defaults to false when the extra is absent.
        val fromPowerCash = intent.getBooleanExtra("fromPowerCash", false)

        viewModel = ViewModelProvider(this, RewardDetailViewModelFactory(applicationContext)).get(RewardDetailViewModel::class.java)
        viewModel.loading.observe(this) { binding.progressBar2.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.reward.observe(this) {
            binding.textTitle.text = it.name
            binding.textPoint.text = Utils.getThousandFormat(it.pointRequired) + " " + getString(R.string.poin)
            binding.textPeriode.text = Utils.getUserDateFormat(it.startPeriod) + " - " + Utils.getUserDateFormat(it.endPeriod)
            binding.textKuota.text = Utils.getThousandFormat(it.quota)
            binding.textSisaKuota.text = Utils.getThousandFormat(it.currentQuota)
            binding.textDesc.text = it.description
            ImageLoader.getInstance().displayImage(it.image, binding.imageReward)
        }
        // Uses the id and method from the extra, not from the loaded detail, so the button works
        // even before the load returns.
        binding.btnRedeem.setOnClickListener { redeem(reward.id, fromPowerCash, reward.method) }
        viewModel.loadDetail(reward.id, fromPowerCash)
    }

    /**
     * The sheet runs no checks: the password goes to RedeemActivity exactly as typed, empty text
     * included, and a null method becomes a null extra.
     */
    private fun redeem(id: String, fromPowerCash: Boolean, method: String?) {
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(R.string.input_password)
            customView(R.layout.bottom_sheet_password, scrollable = true, horizontalPadding = true)
            positiveButton(R.string.redeem) { dialog ->
                startActivity(Intent(this@RewardDetailActivity, RedeemActivity::class.java)
                    .putExtra("id", id)
                    .putExtra("password", dialog.getCustomView().findViewById<EditText>(R.id.password).text.toString())
                    .putExtra("fromPowerCash", fromPowerCash)
                    .putExtra("rewardMethod", method))
            }
            // Cancel only closes the sheet; no activity is started.
            negativeButton(android.R.string.cancel)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Skipped on rotation, when ViewModelProvider keeps this view model for the recreated
        // activity.
        if (!isChangingConfigurations) viewModel.dispose()
        super.onDestroy()
    }
}
