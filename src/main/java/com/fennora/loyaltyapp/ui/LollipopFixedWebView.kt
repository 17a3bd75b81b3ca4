package com.fennora.loyaltyapp.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that Android 5.0 and 5.1 can inflate: there it is built on a context with a fresh
 * configuration, which works around their WebView resource crash.
 */
class LollipopFixedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(fixedContext(context), attrs, defStyleAttr) {

    companion object {
        private fun fixedContext(context: Context): Context =
            if (Build.VERSION.SDK_INT in 21..22) context.createConfigurationContext(Configuration()) else context
    }
}
