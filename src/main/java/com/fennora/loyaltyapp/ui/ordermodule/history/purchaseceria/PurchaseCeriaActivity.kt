/*
 * Fetches one purchase record by the "id" extra through PurchaseCeriaViewModel and shows the URL
 * from that record in a WebView, sending bearer-token and app-key headers. onCreate registers the
 * observer on ceria before calling loadDetail. When a result arrives, the observer sets up the
 * WebView and pull-to-refresh, then calls loadPage. loadPage builds the headers and passes them to
 * setData, which stores the URL and headers so a refresh reloads the same page with them. The view
 * model's subscriptions are disposed only when the activity really finishes, not on rotation.
 */
package com.fennora.loyaltyapp.ui.ordermodule.history.purchaseceria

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

class PurchaseCeriaActivity : LangActivity() {

    private lateinit var ceriaViewModel: PurchaseCeriaViewModel
    var paymentUrl = ""
    // These hold the last URL and headers given to setData, and pull-to-refresh reuses them;
    // before the first result they are empty.
    var headers: Map<String, String> = HashMap()

    private val options = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .imageScaleType(ImageScaleType.EXACTLY)
        .build()

    // Invalidating here makes the options menu rebuild each time the screen comes back to the
    // foreground.
    override fun onResume() {
        invalidateOptionsMenu()
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_riwayat_purchase)

        supportActionBar?.elevation = 0f
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        ceriaViewModel = ViewModelProvider(
            this, PurchaseCeriaViewModelFactory(applicationContext)
        ).get(PurchaseCeriaViewModel::class.java)

        // This may be null; id.toString() then sends the text "null" to loadDetail.
        val id = intent.getStringExtra("id")

        // This runs for every emitted result. Each time, it applies the WebView settings, clients
        // and refresh listener again before loading the page.
        ceriaViewModel.ceria.observe(this, {
            wv_content.settings.javaScriptEnabled = true
            wv_content.settings.domStorageEnabled = true
            wv_content.settings.loadWithOverviewMode = true
            wv_content.settings.useWideViewPort = true
            wv_content.settings.builtInZoomControls = true
            wv_content.settings.displayZoomControls = false
            wv_content.settings.setSupportZoom(true)
            wv_content.settings.defaultTextEncodingName = "utf-8"
            wv_content.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            wv_content.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            wv_content.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, progress: Int) {
                    // WebChromeClient reports progress from 0 to 100, which drives the bar
                    // directly.
                    progressbar.progress = progress
                }
            }
            wv_content.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, facIcon: Bitmap?) {
                    super.onPageStarted(view, url, facIcon)
                    progressbar.visibility = View.VISIBLE

                    // Leave the screen once the payment redirect page is reached
                    if (url.contains("payments.example/doku/payment/redirect")) {
                        // Going back closes this screen, so the WebView never renders the redirect
                        // target.
                        onBackPressed()
                    }
                }

                override fun onPageFinished(view: WebView, url: String) {
                    progressbar.visibility = View.GONE
                    // A reload started by pull-to-refresh ends here, so the spinner stops only
                    // once the page has finished.
                    pull_to_refresh.setRefreshing(false)

                }
            }
            pull_to_refresh.setOnRefreshListener {
                wv_content.loadUrl(paymentUrl, headers)
            }

            loadPage(it.data)
        })

        ceriaViewModel.loadDetail(id.toString())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.ic_group -> {
                val intent = Intent(this, CartActivity::class.java)
                startActivity(intent)
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // On rotation the view model survives, so disposing here would cancel a request whose
        // result the recreated activity still observes.
        if (!isChangingConfigurations) {
            ceriaViewModel.dispose()
        }
        super.onDestroy()
    }

    // The URL and headers are stored before loading so the refresh listener can repeat exactly
    // this request.
    fun setData(paymentUrl: String, headers: Map<String, String>) {
        this.paymentUrl = paymentUrl
        this.headers = headers

        wv_content.loadUrl(paymentUrl, headers)
    }

    fun loadPage(url: String) {
        val helper = PreferencesHelper(this)

        Log.d("trx", url)

        val hash = HashMap<String, String>()
        // The !! operator throws a NullPointerException if PreferencesHelper has no stored access
        // token.
        hash.put("Authorization", "Bearer " + helper.accessToken!!)
        hash.put("X-App-Key", "YOUR_APP_KEY")
        hash.put("X-App-Secret", "YOUR_APP_SECRET")

        setData(url, hash)
    }
}
