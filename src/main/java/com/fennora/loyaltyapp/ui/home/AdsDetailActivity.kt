/*
 * Everything is bound once in onCreate through view binding, with the subject doubling as the
 * action bar title; the image is fetched through the shared ImageLoader after the text is set.
 */
package com.fennora.loyaltyapp.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.databinding.ActivityAdsDetailBinding
import com.fennora.loyaltyapp.retrofit.model.AdsModel
import com.nostra13.universalimageloader.core.ImageLoader

/**
 * One ad from the opening dialog (extra "data"): its image, subject, description and link, which
 * opens in the browser.
 */
class AdsDetailActivity : LangActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAdsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The starter must supply an AdsModel.Data under "data"; without it the !! throws.
        val data = intent.getParcelableExtra<AdsModel.Data>("data")!!
        supportActionBar?.title = data.subject
        binding.tvTitle.text = data.subject
        binding.tvDesc.text = data.description
        binding.tvLink.text = data.link
        // ACTION_VIEW lets the system pick whichever app handles the parsed link.
        binding.tvLink.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.link))) }
        ImageLoader.getInstance().displayImage(data.fileSource, binding.ivAdsDetail)
    }
}
