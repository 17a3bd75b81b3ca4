/*
 * Shows a purchase's payment page in a WebView, for the purchase id passed as the "id" intent
 * extra. onCreate sets up the WebView, the progress bar and pull-to-refresh, then calls loadPage,
 * which builds the request URL and headers from the stored access token and passes them to
 * setData. setData stores them in fields and loads the page. Pull-to-refresh reloads from those
 * fields. The screen closes itself once a page whose URL contains the gateway's redirect path
 * starts loading. The view model is created here, but this class only uses it to dispose it.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.purchase

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProvider

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.ui.ordermodule.ordercart.CartActivity

import kotlinx.android.synthetic.main.activity_riwayat_purchase.*

class PurchaseActivity : LangActivity () {
    private lateinit var viewModel: PurchaseViewModel

    // Set by setData. The refresh listener reloads from this field and from headers.
    var paymentUrl: String = ""
    var headers: Map<String, String> = HashMap()

    private val options = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .imageScaleType(ImageScaleType.EXACTLY)
        .build()

    override fun onResume() {
        // Rebuilds the options menu each time the screen comes back to the front.
        invalidateOptionsMenu()
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_riwayat_purchase)
        supportActionBar?.elevation = 0F
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // The factory gets the application context, so whatever the view model builds from it is
        // not tied to this Activity instance.
        viewModel = ViewModelProvider(this, PurchaseViewModelFactory(applicationContext)).get(PurchaseViewModel::class.java)

        // Null when the extra is missing. loadPage then gets the text "null" through toString()
        // and puts it in the URL.
        val id = intent.getStringExtra("id")

        wv_content.settings.javaScriptEnabled = true
        wv_content.settings.domStorageEnabled = true
        wv_content.settings.loadWithOverviewMode = true
        wv_content.settings.useWideViewPort = true
        wv_content.settings.builtInZoomControls = true
        wv_content.settings.displayZoomControls = false
        wv_content.settings.setSupportZoom(true)
        wv_content.settings.defaultTextEncodingName = "utf-8"
        wv_content.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // Every load, including a refresh, goes to the network and skips the WebView cache.
        wv_content.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        wv_content.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                // The WebView reports progress from 0 to 100.
                progressbar.setProgress(progress)
            }
        }

        wv_content.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressbar.visibility = View.VISIBLE
                // Leave the screen once the payment gateway redirects back
                if (url.contains("shop.example/doku/payment/redirect"))
                    onBackPressed()
            }

            override fun onPageFinished(view: WebView, url: String) {
                progressbar.visibility = View.GONE
                // Any finished page clears the refresh spinner, whether the load came from setData
                // or from a pull.
                pull_to_refresh.isRefreshing = false
            }
        }

        pull_to_refresh.setOnRefreshListener {
            wv_content.loadUrl(paymentUrl, headers)
        }

        loadPage(id.toString())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.ic_group -> {
                startActivity(Intent(this, CartActivity::class.java))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // On rotation the ViewModel is kept, so its subscriptions are disposed only when the
        // Activity is really finishing.
        if (!isChangingConfigurations) {
            viewModel!!.dispose()
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    fun setData(paymentUrl: String, headers: Map<String, String>){
        this.paymentUrl = paymentUrl
        this.headers = headers

        // The headers go only with this top-level request, not with the page's own later requests.
        wv_content.loadUrl(paymentUrl, headers)
    }

    fun loadPage(purchaseId: String){
        // The two !! calls below throw if no access token is stored.
        val pref = PreferencesHelper(this)
        val paymentUrl = "https://api.shop.example/payment/doku/request/${purchaseId}"
        Log.d("trx", paymentUrl)
        Log.d("trx", "Authorization ${pref.accessToken!!.let { "<hidden>" }}")
        val headers = HashMap<String, String>()
        // Sent as a standard bearer token.
        headers["Authorization"] = "Bearer ${pref.accessToken!!}"
        headers["X-App-Key"] = "YOUR_APP_KEY"
        headers["X-App-Secret"] = "YOUR_APP_SECRET"
        setData(paymentUrl, headers)
    }
}
