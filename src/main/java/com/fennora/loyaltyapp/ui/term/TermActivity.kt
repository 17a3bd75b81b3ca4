/*
 * Shows a fixed web page in a WebView, with a progress bar and pull-to-refresh around it. onCreate
 * configures the view, then installs a chrome client that feeds loading progress into the bar and
 * a view client that shows the bar when a page starts and hides it, along with the refresh
 * spinner, when the page finishes. The first open and every pull-to-refresh load the same address,
 * so a refresh simply reloads the page.
 */
package com.fennora.loyaltyapp.ui.term

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.ui.LollipopFixedWebView

class TermActivity : LangActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_term)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = this.resources.getString(R.string.kebijakan_applikasi)

        findViewById<LollipopFixedWebView>(R.id.wv_content).settings.javaScriptEnabled = true
        findViewById<LollipopFixedWebView>(R.id.wv_content).settings.domStorageEnabled = true
        // Together with useWideViewPort, this zooms the page out so that its full width fits the
        // screen when it loads.
        findViewById<LollipopFixedWebView>(R.id.wv_content).settings.loadWithOverviewMode = true
        findViewById<LollipopFixedWebView>(R.id.wv_content).settings.useWideViewPort = true
        // Pinch zoom is enabled, while the on-screen zoom buttons stay hidden.
        findViewById<LollipopFixedWebView>(R.id.wv_content).settings.builtInZoomControls = true
        findViewById<LollipopFixedWebView>(R.id.wv_content).settings.displayZoomControls = false
        findViewById<LollipopFixedWebView>(R.id.wv_content).settings.setSupportZoom(true)
        findViewById<LollipopFixedWebView>(R.id.wv_content).settings.defaultTextEncodingName = "utf-8"
        findViewById<LollipopFixedWebView>(R.id.wv_content).settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // Nothing is taken from the cache, so the first load and each refresh both fetch the page
        // again from the network.
        findViewById<LollipopFixedWebView>(R.id.wv_content).settings.cacheMode = WebSettings.LOAD_NO_CACHE
        findViewById<LollipopFixedWebView>(R.id.wv_content).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                try {
                    // newProgress runs from 0 to 100, which matches a ProgressBar's default
                    // maximum. Any lookup failure is ignored, so the page keeps loading.
                    findViewById<ProgressBar>(R.id.progressbar).progress = newProgress
                } catch (e: Exception) {
                }
            }
        }
        findViewById<LollipopFixedWebView>(R.id.wv_content).webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                try {
                    findViewById<ProgressBar>(R.id.progressbar).visibility = View.VISIBLE
                } catch (e: Exception) {
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                try {
                    // The refresh spinner is stopped here rather than in the refresh listener, so
                    // it keeps turning until the reloaded page has finished.
                    findViewById<ProgressBar>(R.id.progressbar).visibility = View.GONE
                    findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh).isRefreshing = false
                } catch (e: Exception) {
                }
            }
        }
        findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh).setOnRefreshListener {
            findViewById<LollipopFixedWebView>(R.id.wv_content).loadUrl("http://privacy.example/")
        }

        findViewById<LollipopFixedWebView>(R.id.wv_content).loadUrl("http://privacy.example/")
    }
}
