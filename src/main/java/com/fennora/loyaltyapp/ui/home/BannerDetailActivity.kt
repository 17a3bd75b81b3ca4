/*
 * Bound once in onCreate via view binding; the subject also becomes the action bar title, and the
 * image loads through the shared ImageLoader once the texts are set.
 */
package com.fennora.loyaltyapp.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.databinding.ActivityBannerDetailBinding
import com.fennora.loyaltyapp.retrofit.model.BannerModel
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * One banner (extra "data"): its image, subject, description and link, which opens in the
 * browser.
 */
class BannerDetailActivity : LangActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBannerDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Requires a BannerModel.Data under "data"; if it is absent, the !! throws.
        val data = intent.getParcelableExtra<BannerModel.Data>("data")!!
        supportActionBar?.title = data.subject
        binding.tvTitleBanner.text = data.subject
        binding.tvDescBanner.text = data.description
        binding.tvLinkBanner.text = data.link
        // The link opens with ACTION_VIEW, so the system chooses the app for the parsed URI.
        binding.tvLinkBanner.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.link))) }
        ImageLoader.getInstance().displayImage(data.fileSource, binding.ivAdsDetailBanner)
    }
}
