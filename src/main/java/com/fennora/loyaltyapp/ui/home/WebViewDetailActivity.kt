/*
 * Shows the page named by the "link" extra in a JavaScript-enabled WebView under a toolbar titled
 * "Detail". The chrome client feeds load progress to the progress bar, and the view client shows
 * that bar when a page starts and hides it when the page finishes. Pull-to-refresh loads the same
 * link again.
 */
package com.fennora.loyaltyapp.ui.home

import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.fennora.loyaltyapp.R
import kotlinx.android.synthetic.main.activity_web_view_detail.*

class WebViewDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_detail)
        supportActionBar?.elevation = 0f
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Detail"

        // If the extra is absent, Kotlin's toString on null gives the text "null", and that text
        // is what gets loaded.
        var link = intent.getStringExtra("link").toString()

        wv_content.settings.javaScriptEnabled = true
        wv_content.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                // Progress runs from 0 to 100 and drives the bar while the page loads.
                progressbar.progress = progress
            }
        }
        wv_content.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressbar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                progressbar.visibility = View.GONE
                // The refresh spinner stops only when a page finishes, so it stays up for the
                // whole reload.
                pull_to_refresh.isRefreshing = false
            }
        }

        pull_to_refresh.setOnRefreshListener {
            wv_content.loadUrl(link)
        }

        wv_content.loadUrl(link)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else super.onOptionsItemSelected(item)
    }
}
