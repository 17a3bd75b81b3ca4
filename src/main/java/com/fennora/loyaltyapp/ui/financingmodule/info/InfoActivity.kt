/*
 * Loads a web page into a WebView, sending a bearer token and app key headers, and closes the
 * screen when the payment redirect address starts loading. The address comes from the "url" intent
 * extra. loadPage builds the headers and hands them to setData, which stores the address and
 * headers and loads the page; pull-to-refresh reloads that same stored pair. Each finished page
 * load asks the view model to mark the intent address as read, and the view model's subscriptions
 * are disposed only when the activity is finishing rather than being recreated.
 */
package com.fennora.loyaltyapp.ui.financingmodule.info

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProvider

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper

import kotlinx.android.synthetic.main.activity_inbox_detail.*

import java.util.HashMap

class InfoActivity : LangActivity() {
    /**
     * Assigned in onCreate; onPageFinished and onDestroy both depend on it being set by then.
     */
    private lateinit var viewModel: InfolViewModel
    /**
     * Holds the last address given to setData so pull-to-refresh repeats the same request; stays
     * empty until setData runs.
     */
    var paymentUrl: String = ""
    /**
     * Headers from the last setData call, resent on every refresh so reloads stay authorized.
     */
    var headers: Map<String, String> = HashMap()

    override fun onResume() {
        // Forces the options menu to be rebuilt each time the screen comes back to the foreground.
        invalidateOptionsMenu()
        super.onResume()
    }

    /**
     * RGB_565 stores 16 bits per pixel instead of 32, halving bitmap memory at the cost of alpha
     * and colour depth.
     */
    private val options = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inbox_detail)
        supportActionBar?.elevation = 0f
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.syarat_ketentuan)
        // The factory gets the application context, so the view model, which outlives rotations,
        // holds no reference to this activity.
        viewModel = ViewModelProvider(this, InfoViewModelFactory(applicationContext)).get(
                InfolViewModel::class.java
        )

        // getStringExtra returns null when the extra is absent, and the later toString() calls
        // then pass the text "null".
        val infoUrl = intent.getStringExtra(("url"))

        wv_content.settings.javaScriptEnabled = true
        wv_content.settings.setSupportZoom(true)
        wv_content.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // WebView reports progress from 0 to 100, which matches the progress bar's range.
                progressbar.progress = newProgress
            }
        }

        wv_content.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                progressbar.visibility = View.VISIBLE
                // Leave the screen once the payment gateway redirects back
                if (url.contains("loyalty-shop.example/doku/payment/redirect")) {
                    onBackPressed()
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                progressbar.visibility = View.GONE
                // Ends the pull-to-refresh spinner that a reload started.
                pull_to_refresh.isRefreshing = false

                // Runs after every finished load, including refreshes and in-page navigations, and
                // always sends the intent address rather than the url just loaded.
                viewModel.changeStatus(infoUrl.toString())
            }
        }

        pull_to_refresh.setOnRefreshListener {
            // Reuses the stored address and headers; before setData runs this would load an empty
            // address.
            wv_content.loadUrl(paymentUrl, headers)
        }

        loadPage(infoUrl.toString())

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // During rotation the view model survives, so its subscriptions must stay alive for the
        // recreated activity.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }


    /**
     * Both fields are stored before loading so a refresh right after the first load has the same
     * request.
     */
    fun setData(paymentUrl: String, headers: Map<String, String>) {
        this.paymentUrl = paymentUrl
        this.headers = headers
        wv_content.loadUrl(paymentUrl, headers)
    }

    fun loadPage(url: String) {
        val helper = PreferencesHelper(this)
        Log.d("trx", url)
        // The !! throws if no token is stored, so this screen needs a logged-in session.
        val accessToken = helper.accessToken!!
        // Only logs whether a token exists, not the token itself.
        Log.d("trx", "Authorization token present: ${accessToken.isNotEmpty()}")
        val headers = HashMap<String, String>()
        // Reads the token from preferences a second time to build the header.
        headers.put("Authorization", "Bearer ${helper.accessToken!!}")
        headers.put("X-App-Key", "YOUR_APP_KEY")
        headers.put("X-App-Secret", "YOUR_APP_SECRET")
        setData(url, headers)
    }


}
