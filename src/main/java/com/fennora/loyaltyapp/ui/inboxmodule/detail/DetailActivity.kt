/*
 * Shows one inbox message as a web page. The URL is built from the "id" extra and loaded with
 * bearer and app headers. loadPage builds that request and setData stores the URL and headers, so
 * pull-to-refresh repeats the same authenticated request. Each finished page load calls the view
 * model's changeStatus with the message id. Links whose host or prefix matches the listed entries
 * open through an ACTION_VIEW intent, and other links load inside the WebView. The chrome client
 * shows full-screen custom views, such as video, over the window and restores the previous UI
 * flags and orientation when they close. WebView state is saved and restored so that recreation
 * does not refetch the page.
 */
package com.fennora.loyaltyapp.ui.inboxmodule.detail

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.fennora.loyaltyapp.LangActivity
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import java.util.HashMap
import kotlinx.android.synthetic.main.activity_inbox_detail.*

class DetailActivity : LangActivity() {

    // The view model is built through a factory given the application context, so it does not hold
    // this activity.
    private lateinit var viewModel: DetailViewModel
    // pageUrl stays empty until setData runs, and refresh reads these two fields.
    var pageUrl: String = ""
    var headers: Map<String, String> = HashMap()




    // URLs matching any of these (see isWhiteListed) are opened outside the WebView
    private val whiteListUrl = listOf("play.google.com", "drive.google.com",
        "cc",
        "joinbmri.id",
        "http://joinbmri.id/",
        "join.bankmandiri.co.id",
        "https://join.bankmandiri.co.id",
        "http://joinbmri.id/LUBRICANTS",
    )

    // A URL counts as listed when its host equals an entry or ends with "." plus an entry, or
    // when the URL starts with an entry.
    private fun isWhiteListed(strUrl: String): Boolean {
        var valid = false
        val host = Uri.parse(strUrl).host ?: ""

        // The loop checks every entry even after a match, and any single match makes the result
        // true.
        for (url in whiteListUrl) {
            if (host == url || host.endsWith(".$url") || strUrl.startsWith(url)) {
                valid = true
            }
        }

        return valid
    }

    override fun onResume() {
        // The options menu is rebuilt each time the screen comes back to the foreground.
        invalidateOptionsMenu()
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inbox_detail)

        supportActionBar?.elevation = 0f

        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = resources.getString(R.string.title_inbox)
        viewModel = ViewModelProvider(this, DetailViewModelFactory(applicationContext)).get(DetailViewModel::class.java)

        // The id may be null, and the later toString calls turn null into "null".
        var inboxId = intent.getStringExtra("id")

        wv_content.settings.javaScriptEnabled = true
        wv_content.settings.javaScriptCanOpenWindowsAutomatically = true
        wv_content.settings.setSupportZoom(true)
        wv_content.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                progressbar.progress = progress
            }

            // These fields hold the full-screen view and the window state to put back when it
            // closes. They live only as long as this client object.
            private var mCustomView: View? = null
            private var mCustomViewCallback: CustomViewCallback? = null
            private var mOriginalOrientation = 0
            private var mOriginalSystemUiVisibility = 0

            // A 10×10 blank bitmap is used as the poster shown before a video starts.
            override fun getDefaultVideoPoster(): Bitmap {
                return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
            }

            // Reapplies full-size layout and the immersive flags whenever the system UI visibility
            // changes while the custom view is showing. It needs mCustomView to be set.
            fun updateControls() {
                val params = mCustomView!!.layoutParams as FrameLayout.LayoutParams
                params.bottomMargin = 0
                params.topMargin = 0
                params.leftMargin = 0
                params.rightMargin = 0
                params.height = FrameLayout.LayoutParams.MATCH_PARENT
                params.width = FrameLayout.LayoutParams.MATCH_PARENT
                mCustomView!!.layoutParams = params
                window.decorView.systemUiVisibility = FULL_SCREEN_SETTING
            }

            // Undoes onShowCustomView by removing the view, restoring the saved UI flags and
            // orientation, and then telling the WebView through its callback. The callback must be
            // non-null here.
            override fun onHideCustomView() {
                (window.decorView as FrameLayout).removeView(mCustomView)
                mCustomView = null
                window.decorView.systemUiVisibility = mOriginalSystemUiVisibility
                requestedOrientation = mOriginalOrientation
                mCustomViewCallback!!.onCustomViewHidden()
                mCustomViewCallback = null
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                // A second show request while a view is already up hides the current view, and the
                // new view is not shown.
                if (mCustomView != null) {
                    onHideCustomView()
                    return
                }
                mCustomView = view
                // The current flags and orientation are saved before they change so that hiding
                // can restore them.
                mOriginalSystemUiVisibility = window.decorView.systemUiVisibility
                mOriginalOrientation = requestedOrientation
                mCustomViewCallback = callback
                (window.decorView as FrameLayout).addView(mCustomView, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ))
                window.decorView.systemUiVisibility = FULL_SCREEN_SETTING
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
                mCustomView!!.setOnSystemUiVisibilityChangeListener {
                    updateControls()
                }
            }

        }
        wv_content.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressbar.visibility = View.VISIBLE

                // When a page starting to load has the payment-redirect path in its URL, this
                // screen closes as if back were pressed.
                if(url.contains("vendor.example/doku/payment/redirect")){
                    onBackPressed()
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // If the request is null, this text becomes "null", which is not empty and goes
                // through the checks below.
                var strUrl = request?.url.toString()

                // Both branches return true, so the WebView never follows the link on its own.
                // Listed URLs go to another app, and all others are loaded here explicitly.
                if (strUrl.isNotEmpty() && isWhiteListed(strUrl)) {
                    var intent = Intent(Intent.ACTION_VIEW, request?.url)
                    startActivity(intent)
                } else {
                    view!!.loadUrl(strUrl)
                }

                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                progressbar.visibility = View.GONE
                pull_to_refresh.isRefreshing = false

                // The status change is sent on every finished load, including refreshes and links
                // followed inside the page.
                viewModel.changeStatus(inboxId.toString())
            }
        }

        pull_to_refresh.setOnRefreshListener {
            // The refresh repeats the last URL and headers passed to setData.
            wv_content.loadUrl(pageUrl, headers)
        }

        // After recreation the saved history and page are restored instead of being fetched again.
        if (savedInstanceState != null) {
            wv_content.restoreState(savedInstanceState)
        } else {
            loadPage(inboxId.toString())
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // During a configuration change the view model outlives the activity, so it is disposed
        // only when the activity is really finishing.
        if (!isChangingConfigurations) {
            viewModel.dispose()
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    private val options: DisplayImageOptions = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .considerExifParams(true)
        .bitmapConfig(Bitmap.Config.RGB_565)
        .imageScaleType(ImageScaleType.EXACTLY)
        .build()

    // Stores the URL and headers before loading so that a later refresh can send the same request.
    fun setData(pageUrl: String, headers: Map<String, String>) {
        this.pageUrl = pageUrl
        this.headers = headers
        wv_content.loadUrl(pageUrl, headers)
    }

    fun loadPage(inboxId: String) {
        val preferencesHelper = PreferencesHelper(this)

        // The message id is appended directly to the detail path with no encoding.
        var detailUrl: String = "https://api.vendor.example/inbox/detail/"+inboxId


        Log.d("trx", detailUrl)
        var headers: MutableMap<String, String> = HashMap()
        // The access token is required, and a null token throws here before any request is made.
        headers.put("Authorization", "Bearer "+preferencesHelper.accessToken!!)
        headers.put("X-App-Key", "YOUR_APP_KEY")
        headers.put("X-App-Secret", "YOUR_APP_SECRET")

        this.setData(detailUrl, headers)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    // Immersive full-screen flags used while a custom (video) view is shown
    private val FULL_SCREEN_SETTING = View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The WebView writes its back/forward history into the same bundle that onCreate and
        // onRestoreInstanceState read.
        wv_content.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        wv_content.restoreState(savedInstanceState)
    }
}
