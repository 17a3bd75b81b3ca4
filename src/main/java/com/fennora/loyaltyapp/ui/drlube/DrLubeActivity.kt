/*
 * Shows a web page inside the app in a LollipopFixedWebView, with a progress bar and
 * pull-to-refresh. Settings are applied first. Then a chrome client feeds the progress bar, a view
 * client shows the bar when a page starts and hides it and ends the refresh spinner when the page
 * finishes, and the swipe listener reloads the same fixed address. The first load comes last in
 * onCreate, after every client is attached, so its callbacks reach them.
 */
package com.fennora.loyaltyapp.ui.drlube

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.LollipopFixedWebView

class DrLubeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dr_lube)

        val drLubeUrl = "https://workshop.example/"

        // JavaScript and DOM storage are on, the page is fitted to the screen width, pinch zoom
        // works without on-screen buttons, and the cache is bypassed so each load, refresh
        // included, fetches fresh content.
        findViewById<LollipopFixedWebView>(R.id.wv_content).settings.let {
            it.javaScriptEnabled = true
            it.domStorageEnabled = true
            it.loadWithOverviewMode = true
            it.useWideViewPort = true
            it.builtInZoomControls = true
            it.displayZoomControls = false
            it.setSupportZoom(true)
            it.defaultTextEncodingName = "utf-8"
            it.setRenderPriority(WebSettings.RenderPriority.HIGH)
            it.cacheMode = WebSettings.LOAD_NO_CACHE
        }
        findViewById<LollipopFixedWebView>(R.id.wv_content).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                try {
                    var progressBar = findViewById<ProgressBar>(R.id.progressbar)
                    progressBar.progress = progress
                } catch (e: Exception) {
                }
            }
        }

        findViewById<LollipopFixedWebView>(R.id.wv_content).webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                try {
                    val progressbar = findViewById<ProgressBar>(R.id.progressbar)
                    progressbar.visibility = View.VISIBLE
                } catch (e: Exception) {
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                try {
                    var progressBar = findViewById<ProgressBar>(R.id.progressbar)
                    progressBar.visibility = View.GONE
                    // Clearing isRefreshing here is what stops the pull-to-refresh spinner, since
                    // the refresh listener only starts a load.
                    val swipelayout = findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh)
                    swipelayout.isRefreshing = false

                } catch (e: Exception) {
                }
            }
        }

        findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh).setOnRefreshListener {
            findViewById<LollipopFixedWebView>(R.id.wv_content).loadUrl(drLubeUrl)
        }


        findViewById<LollipopFixedWebView>(R.id.wv_content).loadUrl(drLubeUrl)
    }
}
