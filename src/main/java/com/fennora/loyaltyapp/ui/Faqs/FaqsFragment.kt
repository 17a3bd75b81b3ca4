/*
 * Shows the FAQ page in a WebView and sends a stored access token and app key headers with the
 * request. onActivityCreated sets up the WebView, ties a progress bar to page progress and to page
 * start and finish, and makes pull-to-refresh reload the page. It then calls loadPage, which
 * builds the headers and passes them to setData to store and load. A refresh replays whatever
 * setData last stored.
 */
package com.fennora.loyaltyapp.ui.Faqs

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fennora.loyaltyapp.LangFragment
import com.fennora.loyaltyapp.R
import com.fennora.loyaltyapp.helper.PreferencesHelper
import com.fennora.loyaltyapp.ui.LollipopFixedWebView

class FaqsFragment : LangFragment() {
    private lateinit var viewModel: FaqsViewModel

    /**
     * Holds the URL last passed to setData, which the refresh listener reloads; it stays empty
     * until setData runs.
     */
    var pageUrl = ""
    /**
     * Holds the headers last passed to setData, which are sent again on every pull-to-refresh
     * reload.
     */
    var headers: Map<String, String> = HashMap()

    companion object {
        fun newInstance() = FaqsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.faqs_fragment, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(FaqsViewModel::class.java)

        view!!.findViewById<LollipopFixedWebView>(R.id.wv_content).settings.javaScriptEnabled =
            true
        view!!.findViewById<LollipopFixedWebView>(R.id.wv_content).settings.setSupportZoom(
            true)

        view!!.findViewById<LollipopFixedWebView>(R.id.wv_content).setWebChromeClient(object :
            WebChromeClient() {
            // Copies load progress (0 to 100) onto the progress bar; the try swallows the
            // exception view!! throws once the fragment's view is gone.
            override fun onProgressChanged(view: WebView, progress: Int) {
                try {
                    this@FaqsFragment.view!!.findViewById<ProgressBar>(R.id.progressbar).progress = progress
                } catch (e: Exception) {

                }
            }

        })
        view!!.findViewById<LollipopFixedWebView>(R.id.wv_content).setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                try {
                    this@FaqsFragment.view!!.findViewById<ProgressBar>(R.id.progressbar).visibility = View.VISIBLE

                } catch (e: Exception) {

                }
            }

            // Ends the swipe spinner here, so a pull-to-refresh stops spinning only when the
            // reloaded page finishes.
            override fun onPageFinished(view: WebView, url: String) {
                try {
                    this@FaqsFragment.view!!.findViewById<ProgressBar>(R.id.progressbar).visibility = View.GONE
                    this@FaqsFragment.view!!.findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh).isRefreshing = false
                } catch (e: Exception) {

                }
            }
        })
        view!!.findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh).setOnRefreshListener {
            view!!.findViewById<LollipopFixedWebView>(R.id.wv_content).loadUrl(pageUrl, headers)
        }
        loadPage()
    }

    fun loadPage() {
        val preferencesHelper = PreferencesHelper(requireContext())

        Log.d("trx", "https://api.loyalty.example/faq")

        preferencesHelper.accessToken!!
        Log.d("trx", "Authorization [hidden]")

        val headerMap = HashMap<String, String>()
        // Sends the token as the whole Authorization value, with no scheme prefix added; the !!
        // throws if no token is stored.
        headerMap.put("Authorization", "${preferencesHelper.accessToken!!}")
        headerMap.put("X-App-Key", "YOUR_APP_KEY")
        headerMap.put("X-App-Secret", "YOUR_APP_SECRET")

        setData("https://api.loyalty.example/faq", headerMap)
    }

    /**
     * Loads at once and so needs the fragment view to exist; storing both values lets a later
     * refresh repeat the same request.
     */
    fun setData(
        pageUrl: String,
        headers: Map<String, String>
    ) {
        this.pageUrl = pageUrl
        this.headers = headers
        view!!.findViewById<LollipopFixedWebView>(R.id.wv_content).loadUrl(pageUrl, headers)
    }
}
